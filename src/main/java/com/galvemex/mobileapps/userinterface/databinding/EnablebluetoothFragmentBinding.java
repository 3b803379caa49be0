/*
 * Base binding for the enable-Bluetooth screen. Besides the bindable view model, it exposes the
 * pairing spinner as a public final field, which the subclass fills through the constructor with
 * the view it found by id, and it leaves setViewModel to the subclass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.EnableBluetoothViewModel;

public abstract class EnablebluetoothFragmentBinding extends ViewDataBinding {
    /**
     * Callers can reach it directly; the binding itself only toggles its visibility.
     */
    public final SpinnerControl pairingBluetoothSpinner;
    @Bindable
    protected EnableBluetoothViewModel mViewModel;

    protected EnablebluetoothFragmentBinding(Object bindingComponent, View root, int localFieldCount, SpinnerControl pairingBluetoothSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.pairingBluetoothSpinner = pairingBluetoothSpinner;
    }

    public abstract void setViewModel(@Nullable EnableBluetoothViewModel viewModel);

    @Nullable
    public EnableBluetoothViewModel getViewModel() {
        return mViewModel;
    }
}
