/*
 * Declares the typed binding for the hearing device status strip. It keeps the
 * HearingDeviceStatusViewModel in a @Bindable field and exposes it through a getter. The subclass
 * must implement setViewModel to register the model and rebind the views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel;

public abstract class HearingdevicestatusFragmentBinding extends ViewDataBinding {
    @Bindable
    protected HearingDeviceStatusViewModel mViewModel;

    protected HearingdevicestatusFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable HearingDeviceStatusViewModel viewModel);

    @Nullable
    public HearingDeviceStatusViewModel getViewModel() {
        return mViewModel;
    }
}
