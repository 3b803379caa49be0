/*
 * Wires the Close button of advancedcontrol_fragment to the view model. A single dirty flag tracks
 * whether bindings are pending. The constructor, setViewModel and any observed view model change
 * set it and request a rebind. executeBindings clears it and reattaches the click listener.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.remotecontrol.advancedcontrol.AdvancedControlViewModel;

/**
 * Binds the Close button of advancedcontrol_fragment.
 */
public class AdvancedcontrolFragmentBindingImpl extends AdvancedcontrolFragmentBinding {
    @NonNull
    private final Button mboundView1;
    private long mDirtyFlags;

    public AdvancedcontrolFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into an array of two slots, and slot 1 holds the
        // Close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AdvancedcontrolFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView1 = (Button) bindings[1];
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
        setViewModel((AdvancedControlViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable AdvancedControlViewModel viewModel) {
        // Observes the view model in local slot 0, so its change notifications reach
        // onFieldChange. Passing null drops the previous observation.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any property change marks the binding dirty, and returning true makes the base
            // schedule a rebind.
            mDirtyFlags = 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag first, so hasPendingBindings reports false while and after the
            // listener is attached.
            mDirtyFlags = 0;
        }
        AdvancedControlViewModel viewModel = mViewModel;
        // With no view model, the button keeps whatever listener it had before.
        if (viewModel == null) {
            return;
        }
        // Every rebind sets a new method reference, so swapping view models redirects clicks to
        // the current one.
        mboundView1.setOnClickListener(viewModel::onCloseButtonClicked);
    }
}
