/*
 * Abstract binding for one row of the program list. It keeps the ProgramsItemViewModel field that
 * subclasses set and bind from. getViewModel returns it, or null until setViewModel has run.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.view.ProgramsItemViewModel;

public abstract class ProgramsProgramlistListitemBinding extends ViewDataBinding {
    @Bindable
    protected ProgramsItemViewModel mViewModel;

    protected ProgramsProgramlistListitemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ProgramsItemViewModel viewModel);

    @Nullable
    public ProgramsItemViewModel getViewModel() {
        return mViewModel;
    }
}
