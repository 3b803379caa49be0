/*
 * Declares the typed binding for the message box dialog: a @Bindable MessageBoxViewModel field
 * with a getter, and an abstract setViewModel that the subclass implements to register the model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.common.controls.dialogs.MessageBoxViewModel;

public abstract class MessageboxDialogfragmentBinding extends ViewDataBinding {
    @Bindable
    protected MessageBoxViewModel mViewModel;

    protected MessageboxDialogfragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable MessageBoxViewModel viewModel);

    @Nullable
    public MessageBoxViewModel getViewModel() {
        return mViewModel;
    }
}
