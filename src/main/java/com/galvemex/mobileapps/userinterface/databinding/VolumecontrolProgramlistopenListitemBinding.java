/*
 * Typed handle for one row of the open program list: it keeps a ProgramListOpenItemViewModel that
 * the subclass stores and binds through setViewModel, and getViewModel returns it, or null before
 * one is set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenItemViewModel;

public abstract class VolumecontrolProgramlistopenListitemBinding extends ViewDataBinding {
    @Bindable
    protected ProgramListOpenItemViewModel mViewModel;

    /**
     * The Impl passes 1 for localFieldCount, the slot for the item view model.
     */
    protected VolumecontrolProgramlistopenListitemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ProgramListOpenItemViewModel viewModel);

    @Nullable
    public ProgramListOpenItemViewModel getViewModel() {
        return mViewModel;
    }
}
