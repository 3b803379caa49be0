/*
 * Base binding for the out-of-charger alignment dialog. It stores the
 * HDAlignmentAutoOnOutOfChargerDialogViewModel handed to the subclass's setViewModel, and
 * getViewModel returns it, or null if none has been set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentautoonoutofcharger.HDAlignmentAutoOnOutOfChargerDialogViewModel;

public abstract class HdalignmentAutoonoutofchargerDialogfragmentBinding extends ViewDataBinding {
    @Bindable
    protected HDAlignmentAutoOnOutOfChargerDialogViewModel mViewModel;

    protected HdalignmentAutoonoutofchargerDialogfragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The subclass registers the model for change events, stores it and rebinds.
     */
    public abstract void setViewModel(@Nullable HDAlignmentAutoOnOutOfChargerDialogViewModel viewModel);

    @Nullable
    public HDAlignmentAutoOnOutOfChargerDialogViewModel getViewModel() {
        return mViewModel;
    }
}
