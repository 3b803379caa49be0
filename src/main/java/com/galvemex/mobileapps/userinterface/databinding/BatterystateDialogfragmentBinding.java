/*
 * Base binding for the battery-state dialog; BatterystateDialogfragmentBindingImpl fills in
 * setViewModel and reads mViewModel when it binds the views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel;

public abstract class BatterystateDialogfragmentBinding extends ViewDataBinding {
    @Bindable
    protected BatteryStateViewModel mViewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
     * passes 1, for the view model alone.
     */
    protected BatterystateDialogfragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable BatteryStateViewModel viewModel);

    @Nullable
    public BatteryStateViewModel getViewModel() {
        return mViewModel;
    }
}
