/*
 * Wires the DeveloperMenuViewModel's handlers to four views and enables the third one from the
 * model's canExecuteEnableFlightMode flag. setViewModel observes the model in slot 0; each
 * executeBindings pass registers the current flag object in slot 1 and reads it, so flipping the
 * flag or changing the model sets the single dirty bit and reruns the whole pass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel;

/**
 * Binds the buttons of developermenu_fragment; slot 1 watches canExecuteEnableFlightMode. Any change rebinds every view.
 */
public class DevelopermenuFragmentBindingImpl extends DevelopermenuFragmentBinding {
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    private long mDirtyFlags;

    public DevelopermenuFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five mapped entries; indices 1 to 4 are the four views bound below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DevelopermenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one more than the other bindings here, to hold the flag.
        super(bindingComponent, root, 2);
        mboundView1 = (View) bindings[1];
        mboundView2 = (View) bindings[2];
        mboundView3 = (View) bindings[3];
        mboundView4 = (View) bindings[4];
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
        setViewModel((DeveloperMenuViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable DeveloperMenuViewModel viewModel) {
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A flag change arrives here as localFieldId 1 and is handled like any model change.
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
        DeveloperMenuViewModel viewModel = mViewModel;
        // A null model leaves listeners and enabled state as they were.
        if (viewModel == null) {
            return;
        }
        mboundView1.setOnClickListener(viewModel::onCommunicationStatisticsButtonClicked);
        mboundView2.setOnClickListener(viewModel::onRogerButtonClicked);
        mboundView3.setOnClickListener(viewModel::onDisableAllWirelessProtocolsButtonClicked);
        // Re-registering each pass follows the model's current flag object; when the getter
        // returns the same object as before, the registration stays as it is.
        updateRegistration(1, viewModel.getCanExecuteEnableFlightMode());
        // A false value disables the third view, and a disabled view does not deliver clicks to
        // the listener set just above.
        mboundView3.setEnabled(viewModel.getCanExecuteEnableFlightMode().get());
        mboundView4.setOnClickListener(viewModel::onAnalyticsButtonClicked);
    }
}
