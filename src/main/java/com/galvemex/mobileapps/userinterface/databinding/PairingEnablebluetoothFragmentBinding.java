/*
 * Exposes the Bluetooth-step spinner view to callers through the public pairingBluetoothSpinner
 * field and holds the PairingEnableBluetoothViewModel in mViewModel. Subclasses implement
 * setViewModel and must store into that field for getViewModel to see it.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingEnableBluetoothViewModel;

public abstract class PairingEnablebluetoothFragmentBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned; the spinner itself is shown or hidden by
     * the bindings.
     */
    public final SpinnerControl pairingBluetoothSpinner;
    @Bindable
    protected PairingEnableBluetoothViewModel mViewModel;

    protected PairingEnablebluetoothFragmentBinding(Object bindingComponent, View root, int localFieldCount, SpinnerControl pairingBluetoothSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.pairingBluetoothSpinner = pairingBluetoothSpinner;
    }

    public abstract void setViewModel(@Nullable PairingEnableBluetoothViewModel viewModel);

    @Nullable
    public PairingEnableBluetoothViewModel getViewModel() {
        return mViewModel;
    }
}
