/*
 * Abstract binding for the programs list screen. It exposes the RecyclerView passed in by the
 * generated subclass and stores the ProgramsViewModel that setViewModel implementations assign.
 * getViewModel returns that model, or null before the first assignment.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.view.ProgramsViewModel;

public abstract class ProgramsFragmentBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced.
     */
    @NonNull
    public final RecyclerView programsRecyclerview;

    @Bindable
    protected ProgramsViewModel mViewModel;

    protected ProgramsFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView programsRecyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.programsRecyclerview = programsRecyclerview;
    }

    public abstract void setViewModel(@Nullable ProgramsViewModel viewModel);

    @Nullable
    public ProgramsViewModel getViewModel() {
        return mViewModel;
    }
}
