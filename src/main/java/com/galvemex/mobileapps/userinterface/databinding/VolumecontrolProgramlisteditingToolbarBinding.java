/*
 * Typed handle for the program list editing toolbar with no bindable variable; it only passes the
 * root and slot count up to ViewDataBinding.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VolumecontrolProgramlisteditingToolbarBinding extends ViewDataBinding {
    protected VolumecontrolProgramlisteditingToolbarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
