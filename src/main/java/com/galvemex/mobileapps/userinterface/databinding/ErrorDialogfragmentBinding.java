/*
 * Base binding for the error dialog. It stores the ErrorDialogViewModel that the subclass's
 * setViewModel receives, and getViewModel hands it back, null until set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel;

public abstract class ErrorDialogfragmentBinding extends ViewDataBinding {
    @Bindable
    protected ErrorDialogViewModel mViewModel;

    protected ErrorDialogfragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The subclass registers the model for change events and then rebinds.
     */
    public abstract void setViewModel(@Nullable ErrorDialogViewModel viewModel);

    @Nullable
    public ErrorDialogViewModel getViewModel() {
        return mViewModel;
    }
}
