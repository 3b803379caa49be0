/*
 * Declares the typed binding for the idle dialog: a @Bindable IdleDialogViewModel field with a
 * getter, and an abstract setViewModel that the subclass implements to register the model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.idledialog.IdleDialogViewModel;

public abstract class IdleDialogfragmentBinding extends ViewDataBinding {
    @Bindable
    protected IdleDialogViewModel mViewModel;

    protected IdleDialogfragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable IdleDialogViewModel viewModel);

    @Nullable
    public IdleDialogViewModel getViewModel() {
        return mViewModel;
    }
}
