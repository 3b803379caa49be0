/*
 * Base binding for the active-program alignment dialog. It holds the
 * HDAlignmentActiveProgramDialogViewModel last passed to the subclass's setViewModel, and
 * getViewModel returns it, or null before the first call.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentactiveprogramdialog.HDAlignmentActiveProgramDialogViewModel;

public abstract class HdalignmentActiveprogramDialogfragmentBinding extends ViewDataBinding {
    @Bindable
    protected HDAlignmentActiveProgramDialogViewModel mViewModel;

    protected HdalignmentActiveprogramDialogfragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The subclass implements this by observing the model and scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable HDAlignmentActiveProgramDialogViewModel viewModel);

    @Nullable
    public HDAlignmentActiveProgramDialogViewModel getViewModel() {
        return mViewModel;
    }
}
