/*
 * Holds the PairingEnableLocationViewModel for the location-enable layout binding in mViewModel.
 * The subclass's setViewModel stores it there, and getViewModel returns it, or null before any
 * model is set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingEnableLocationViewModel;

public abstract class PairingEnablelocationFragmentBinding extends ViewDataBinding {
    @Bindable
    protected PairingEnableLocationViewModel mViewModel;

    protected PairingEnablelocationFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable PairingEnableLocationViewModel viewModel);

    @Nullable
    public PairingEnableLocationViewModel getViewModel() {
        return mViewModel;
    }
}
