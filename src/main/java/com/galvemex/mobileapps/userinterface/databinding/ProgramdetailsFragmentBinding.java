/*
 * Abstract binding for the program details screen. It holds the ProgramDetailsViewModel field that
 * subclasses assign in setViewModel and read while binding. getViewModel returns that field, which
 * is null until a model is set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.details.ProgramDetailsViewModel;

public abstract class ProgramdetailsFragmentBinding extends ViewDataBinding {
    @Bindable
    protected ProgramDetailsViewModel mViewModel;

    protected ProgramdetailsFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ProgramDetailsViewModel viewModel);

    @Nullable
    public ProgramDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
