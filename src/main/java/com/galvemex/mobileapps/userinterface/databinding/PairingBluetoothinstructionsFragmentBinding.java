/*
 * Keeps the PairingBluetoothInstructionsViewModel of the Bluetooth instructions pairing step in a
 * @Bindable field and returns it from getViewModel, null until set; no views are exposed and
 * setViewModel is left to the subclass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingBluetoothInstructionsViewModel;

public abstract class PairingBluetoothinstructionsFragmentBinding extends ViewDataBinding {
    @Bindable
    protected PairingBluetoothInstructionsViewModel mViewModel;

    /**
     * No view fields are filled; localFieldCount goes to the base class unchanged.
     */
    protected PairingBluetoothinstructionsFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable PairingBluetoothInstructionsViewModel viewModel);

    @Nullable
    public PairingBluetoothInstructionsViewModel getViewModel() {
        return mViewModel;
    }
}
