/*
 * Holds the PairingInstructionsViewModel for the instructions layout binding in mViewModel. The
 * subclass supplies setViewModel and writes the field, while getViewModel returns it, or null when
 * none is set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingInstructionsViewModel;

public abstract class PairingInstructionsFragmentBinding extends ViewDataBinding {
    @Bindable
    protected PairingInstructionsViewModel mViewModel;

    protected PairingInstructionsFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable PairingInstructionsViewModel viewModel);

    @Nullable
    public PairingInstructionsViewModel getViewModel() {
        return mViewModel;
    }
}
