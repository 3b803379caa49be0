/*
 * Construction maps four slots, the root at 0 and the message TextView and two buttons tagged 1 to
 * 3, clears their tags and schedules a first pass. setViewModel moves the slot 0 listener to the
 * new view model. Its property changes then set the one dirty bit through onFieldChange and ask
 * for another pass. Each pass rewrites the message and both click listeners from the current view
 * model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.welcome.VolumeControlWelcomeViewModel;

/**
 * Binds the message and the Skip and Show tips buttons of volumecontrolwelcome_dialogfragment.
 */
public class VolumecontrolwelcomeDialogfragmentBindingImpl extends VolumecontrolwelcomeDialogfragmentBinding {
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    private long mDirtyFlags;

    public VolumecontrolwelcomeDialogfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, because all three bound views carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private VolumecontrolwelcomeDialogfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (Button) bindings[2];
        mboundView3 = (Button) bindings[3];
        // All four slots must hold views, since the loop casts each one.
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
        setViewModel((VolumeControlWelcomeViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable VolumeControlWelcomeViewModel viewModel) {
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
        VolumeControlWelcomeViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // With no view model the dialog keeps its last message and listeners.
            return;
        }
        // The message is copied again on each pass; TextViewBindingAdapter.setText skips the write
        // when the text is unchanged.
        TextViewBindingAdapter.setText(mboundView1, viewModel.getMessage());
        // Slot 2 forwards to onSkipButtonClicked and slot 3 to onShowTipsButtonClicked; each
        // method must accept the clicked View.
        mboundView2.setOnClickListener(viewModel::onSkipButtonClicked);
        mboundView3.setOnClickListener(viewModel::onShowTipsButtonClicked);
    }
}
