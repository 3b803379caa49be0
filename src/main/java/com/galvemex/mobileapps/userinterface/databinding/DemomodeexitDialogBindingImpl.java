/*
 * Control runs from setViewModel, which observes the model in slot 0 and requests a rebind, to
 * executeBindings, which attaches the model's cancel and OK handlers as click listeners. One dirty
 * bit covers every change, so a change to any observed property reinstalls both listeners.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.demo.DemoModeExitDialogViewModel;

/**
 * Binds the Cancel and OK buttons of demomodeexit_dialog to the view model; any change rebinds every view.
 */
public class DemomodeexitDialogBindingImpl extends DemomodeexitDialogBinding {
    /**
     * Typed as plain View because only setOnClickListener is needed, which every View has.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    private long mDirtyFlags;

    public DemomodeexitDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped entries; indices 1 and 2 hold the Cancel and OK views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DemomodeexitDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView1 = (View) bindings[1];
        mboundView2 = (View) bindings[2];
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the bit under the lock, then asks the base class to schedule executeBindings;
        // several calls before that pass still lead to one bind.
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
        setViewModel((DemoModeExitDialogViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable DemoModeExitDialogViewModel viewModel) {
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
        // Reset first so that a change raised while binding marks the binding dirty again instead
        // of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        DemoModeExitDialogViewModel viewModel = mViewModel;
        // A null model leaves existing listeners in place.
        if (viewModel == null) {
            return;
        }
        mboundView1.setOnClickListener(viewModel::onCancelButtonClicked);
        mboundView2.setOnClickListener(viewModel::onOkButtonClicked);
    }
}
