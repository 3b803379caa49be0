/*
 * Typed handle for the program list toolbar: it keeps a ProgramListOpenViewModel under the name
 * programListToolbarViewModel, set through the abstract setter. Unlike the other bindings here it
 * offers no getter, so only subclasses read it.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel;

public abstract class VolumecontrolProgramlistToolbarBinding extends ViewDataBinding {
    @Bindable
    protected ProgramListOpenViewModel mProgramListToolbarViewModel;

    protected VolumecontrolProgramlistToolbarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setProgramListToolbarViewModel(@Nullable ProgramListOpenViewModel programListToolbarViewModel);
}
