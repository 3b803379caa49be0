/*
 * Base binding for the device-check settings layout, storing the DeviceCheckViewModel that a
 * subclass sets through setViewModel.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel;

public abstract class DevicecheckFragmentBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can assign it directly; getViewModel returns it unchanged, null
     * before any set.
     */
    @Bindable
    protected DeviceCheckViewModel mViewModel;

    protected DevicecheckFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable DeviceCheckViewModel viewModel);

    @Nullable
    public DeviceCheckViewModel getViewModel() {
        return mViewModel;
    }
}
