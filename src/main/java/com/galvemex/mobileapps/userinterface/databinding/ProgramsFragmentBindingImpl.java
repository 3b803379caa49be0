/*
 * Locates the programs RecyclerView by its view id and observes a ProgramsViewModel in slot 0.
 * setViewModel and model changes set the dirty flag and request a rebind. executeBindings only
 * clears that flag, so no view receives state from the model here.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.view.ProgramsViewModel;

/**
 * programs_fragment: the list of programs; the view model fills the recycler view.
 */
public class ProgramsFragmentBindingImpl extends ProgramsFragmentBinding {
    /**
     * Maps the recycler view's id to binding slot 1, because that view is found by id rather than
     * by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.programs_recyclerview, 1);
    }
    private long mDirtyFlags;

    public ProgramsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 makes room for slot 1, which is filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProgramsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slot 1 entry as the RecyclerView and declares one observed local field, the
        // view model.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        // Casts every collected slot to View, so each must hold a view.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((ProgramsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ProgramsViewModel viewModel) {
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules a rebind that writes nothing to any view and only resets the flag.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
