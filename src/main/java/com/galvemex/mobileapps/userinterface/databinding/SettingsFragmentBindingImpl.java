/*
 * Attaches seven views to SettingsViewModel click handlers. setViewModel observes the model and
 * schedules a rebind. executeBindings gives views 1 through 7, in order, the app settings, hearing
 * aids, help, device check, instructions for use, feedback and close handlers.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.settings.SettingsViewModel;

/**
 * Binds the buttons of the settings panel to the view model; any change rebinds every view.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {
    /**
     * Typed as plain View because the only call made on them is setOnClickListener.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView7;
    private long mDirtyFlags;

    public SettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 8 yields slots 0 to 7. Slots 1 to 7 are the seven clickable views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes one local field, the settings view model.
        super(bindingComponent, root, 1);
        mboundView1 = (View) bindings[1];
        mboundView2 = (View) bindings[2];
        mboundView3 = (View) bindings[3];
        mboundView4 = (View) bindings[4];
        mboundView5 = (View) bindings[5];
        mboundView6 = (View) bindings[6];
        mboundView7 = (View) bindings[7];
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
        setViewModel((SettingsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel viewModel) {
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
        SettingsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // With no model, the listeners from an earlier model stay attached.
            return;
        }
        // Each reference binds to the model captured for this pass. A rebind after setViewModel
        // re-points all seven views together.
        mboundView1.setOnClickListener(viewModel::onAppSettingsButtonClicked);
        mboundView2.setOnClickListener(viewModel::onHearingAidsButtonClicked);
        mboundView3.setOnClickListener(viewModel::onHelpButtonClicked);
        mboundView4.setOnClickListener(viewModel::onDeviceCheckButtonClicked);
        mboundView5.setOnClickListener(viewModel::onInstructionsForUseClicked);
        mboundView6.setOnClickListener(viewModel::onFeedbackButtonClicked);
        mboundView7.setOnClickListener(viewModel::onCloseButtonClicked);
    }
}
