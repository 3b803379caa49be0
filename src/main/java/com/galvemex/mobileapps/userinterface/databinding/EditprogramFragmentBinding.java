/*
 * Base binding for the program-editing screen. It keeps the EditProgramViewModel last handed to
 * the subclass's setViewModel and returns it from getViewModel, null until one is set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.edit.EditProgramViewModel;

public abstract class EditprogramFragmentBinding extends ViewDataBinding {
    @Bindable
    protected EditProgramViewModel mViewModel;

    protected EditprogramFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The subclass stores the model, observes it and rebinds.
     */
    public abstract void setViewModel(@Nullable EditProgramViewModel viewModel);

    @Nullable
    public EditProgramViewModel getViewModel() {
        return mViewModel;
    }
}
