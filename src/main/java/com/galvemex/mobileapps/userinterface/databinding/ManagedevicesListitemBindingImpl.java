/*
 * Binds a single list row, whose root view is itself the TextView, to a DevicesItemViewModel.
 * setViewModel registers the model in observable slot 0 and marks the one dirty flag. A later
 * notified change does the same, and executeBindings copies the model's device name into the text.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices.DevicesItemViewModel;

/**
 * One row of the manage devices list: the Bluetooth name of a paired aid.
 */
public class ManagedevicesListitemBindingImpl extends ManagedevicesListitemBinding {
    @NonNull
    private final TextView mboundView0;
    /**
     * 1 while the row needs rebinding and 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    public ManagedevicesListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root, which is the TextView shown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ManagedevicesListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root itself, so the row layout has no container around the text.
        mboundView0 = (TextView) bindings[0];
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        // Ensures the first bind runs once a model is attached.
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
        setViewModel((DevicesItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable DevicesItemViewModel viewModel) {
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
        DevicesItemViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // A row without a model keeps the text it last showed, which matters when a recycled
            // row has its model cleared.
            return;
        }
        mboundView0.setText(viewModel.getDeviceName());
    }
}
