/*
 * Holds the PairingErrorViewModel for the error layout binding. setViewModel is left to the
 * subclass, which stores the model in mViewModel so that getViewModel returns it, or null until
 * one is set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingErrorViewModel;

public abstract class PairingErrorFragmentBinding extends ViewDataBinding {
    @Bindable
    protected PairingErrorViewModel mViewModel;

    protected PairingErrorFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable PairingErrorViewModel viewModel);

    @Nullable
    public PairingErrorViewModel getViewModel() {
        return mViewModel;
    }
}
