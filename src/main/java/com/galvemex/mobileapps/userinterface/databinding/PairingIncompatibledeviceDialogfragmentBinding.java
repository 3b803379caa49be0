/*
 * Holds the PairingIncompatibleDeviceViewModel for the incompatible-device dialog binding in
 * mViewModel. The subclass implements setViewModel and writes the field, and getViewModel reads it
 * back, returning null before the first set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingIncompatibleDeviceViewModel;

public abstract class PairingIncompatibledeviceDialogfragmentBinding extends ViewDataBinding {
    /**
     * Bindable, so BR.viewModel notifications refer to this field.
     */
    @Bindable
    protected PairingIncompatibleDeviceViewModel mViewModel;

    protected PairingIncompatibledeviceDialogfragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable PairingIncompatibleDeviceViewModel viewModel);

    @Nullable
    public PairingIncompatibleDeviceViewModel getViewModel() {
        return mViewModel;
    }
}
