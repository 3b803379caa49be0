/*
 * Base binding for the data-sharing introduction layout, holding the DataSharingViewModel whose
 * agree and disagree handlers the subclass wires to buttons.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.introduction.DataSharingViewModel;

public abstract class DatasharingFragmentBinding extends ViewDataBinding {
    @Bindable
    protected DataSharingViewModel mViewModel;

    protected DatasharingFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable DataSharingViewModel viewModel);

    /**
     * Null until setViewModel runs, and null again if null is set.
     */
    @Nullable
    public DataSharingViewModel getViewModel() {
        return mViewModel;
    }
}
