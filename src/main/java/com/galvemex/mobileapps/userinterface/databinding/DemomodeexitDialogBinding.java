/*
 * Base binding for the demo-mode exit dialog, storing the DemoModeExitDialogViewModel whose
 * handlers the subclass wires to the dialog's buttons.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.demo.DemoModeExitDialogViewModel;

public abstract class DemomodeexitDialogBinding extends ViewDataBinding {
    @Bindable
    protected DemoModeExitDialogViewModel mViewModel;

    protected DemomodeexitDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implemented by the subclass, which also observes the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DemoModeExitDialogViewModel viewModel);

    @Nullable
    public DemoModeExitDialogViewModel getViewModel() {
        return mViewModel;
    }
}
