/*
 * Holds the PairingIntroductionViewModel for the introduction layout binding and exposes the
 * description text view as the public pairingintroductionDescriptionTextview field. Subclasses
 * implement setViewModel and store into mViewModel, which getViewModel returns, or null before any
 * set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingIntroductionViewModel;

public abstract class PairingIntroductionFragmentBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; the bindings in the subclass never write to this view.
     */
    public final TextView pairingintroductionDescriptionTextview;
    @Bindable
    protected PairingIntroductionViewModel mViewModel;

    protected PairingIntroductionFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView pairingintroductionDescriptionTextview) {
        super(bindingComponent, root, localFieldCount);
        this.pairingintroductionDescriptionTextview = pairingintroductionDescriptionTextview;
    }

    public abstract void setViewModel(@Nullable PairingIntroductionViewModel viewModel);

    @Nullable
    public PairingIntroductionViewModel getViewModel() {
        return mViewModel;
    }
}
