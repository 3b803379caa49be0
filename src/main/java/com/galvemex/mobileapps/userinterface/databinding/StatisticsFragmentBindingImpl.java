/*
 * Holds a StatisticsViewModel and listens to it, although executeBindings writes to no view.
 * setViewModel registers on slot 0, sets the single dirty bit and schedules a pass, and property
 * changes do the same through onFieldChange. Each pass only clears the flag, so hasPendingBindings
 * turns true after a change and false again after the next pass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.statistics.StatisticsViewModel;

/**
 * statistics_fragment binds no view; it only holds its view model.
 */
public class StatisticsFragmentBindingImpl extends StatisticsFragmentBinding {
    private long mDirtyFlags;

    public StatisticsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only one slot: mapBindings fills index 0 with the root and nothing else.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private StatisticsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // The loop touches just the root, clearing its tag before setRootTag stores this binding
        // on it.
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
        setViewModel((StatisticsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable StatisticsViewModel viewModel) {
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
