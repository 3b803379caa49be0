/*
 * The row is a single TextView that is also the layout root, so mapBindings needs one slot and
 * index 0 is both. setViewModel registers on the item view model in slot 0, and any property
 * change sets the dirty bit and schedules executeBindings. That pass rewrites text, colour and
 * click listener together. Binding the same row to another item through setViewModel drops the
 * listener on the old model in the same call.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenItemViewModel;

/**
 * Binds a program row: its name, coloured while it is the selected program, and the click.
 */
public class VolumecontrolProgramlistopenListitemBindingImpl extends VolumecontrolProgramlistopenListitemBinding {
    @NonNull
    private final TextView mboundView0;
    private long mDirtyFlags;

    public VolumecontrolProgramlistopenListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private VolumecontrolProgramlistopenListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView0 = (TextView) bindings[0];
        // The root is the only view, so its tag is cleared directly instead of in a loop, and
        // setRootTag then stores this binding on it.
        mboundView0.setTag(null);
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
        setViewModel((ProgramListOpenItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ProgramListOpenItemViewModel viewModel) {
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
        ProgramListOpenItemViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one.
        TextViewBindingAdapter.setText(mboundView0, viewModel.getProgramName());
        // getColorFromResource resolves the colour id through the row's context. A selected row
        // gets accentColor and any other row the second colour, so moving the selection recolours
        // both rows once their models report the change.
        mboundView0.setTextColor(getColorFromResource(mboundView0, viewModel.getIsSelectedProgram() ? R.color.accentColor : R.color.phonakGraphite));
        // Clicks go to whichever view model was bound at the last pass.
        mboundView0.setOnClickListener(viewModel::onItemClicked);
    }
}
