/*
 * Tracks a SingleFragmentActivityViewModel for the activity layout but pushes nothing into views.
 * It keeps the same dirty-flag cycle as the other bindings. Setting the view model, or a change it
 * reports, marks the binding dirty and requests a rebind. executeBindings only clears the flag.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityViewModel;

/**
 * all_singlefragment_activity binds no view: the activity finds its two fragment containers by id.
 */
public class AllSinglefragmentActivityBindingImpl extends AllSinglefragmentActivityBinding {
    private long mDirtyFlags;

    public AllSinglefragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single mapping slot, so no child view is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AllSinglefragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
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
        setViewModel((SingleFragmentActivityViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable SingleFragmentActivityViewModel viewModel) {
        // Registering still routes the view model's change notifications to onFieldChange, which
        // sets the dirty flag even though nothing is redrawn.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base schedule a rebind, and here the rebind only resets the
        // flag.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
}
