/*
 * Typed handle for the volume control welcome dialog: it keeps the VolumeControlWelcomeViewModel
 * that the subclass stores and rebinds in setViewModel. getViewModel returns it, or null before
 * one is set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.welcome.VolumeControlWelcomeViewModel;

public abstract class VolumecontrolwelcomeDialogfragmentBinding extends ViewDataBinding {
    @Bindable
    protected VolumeControlWelcomeViewModel mViewModel;

    /**
     * The Impl passes 1 for localFieldCount, the slot it registers the view model in.
     */
    protected VolumecontrolwelcomeDialogfragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable VolumeControlWelcomeViewModel viewModel);

    @Nullable
    public VolumeControlWelcomeViewModel getViewModel() {
        return mViewModel;
    }
}
