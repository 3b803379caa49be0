/*
 * Declares the typed binding for the hearing aids settings screen: it keeps the
 * HearingAidsViewModel in a @Bindable field and serves it through a getter, while the subclass
 * must implement setViewModel to register the model and refresh the views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel;

public abstract class HearingaidsFragmentBinding extends ViewDataBinding {
    @Bindable
    protected HearingAidsViewModel mViewModel;

    protected HearingaidsFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable HearingAidsViewModel viewModel);

    @Nullable
    public HearingAidsViewModel getViewModel() {
        return mViewModel;
    }
}
