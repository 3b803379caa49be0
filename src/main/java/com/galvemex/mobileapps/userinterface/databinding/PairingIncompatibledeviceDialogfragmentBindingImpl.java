/*
 * Binds a PairingIncompatibleDeviceViewModel to a title text, a message text and a close button of
 * the dialog. The model is observed in slot 0. setViewModel, or any change the model reports, sets
 * mDirtyFlags to 1 and requests a rebind. executeBindings clears the flag and copies the title,
 * message and close listener from the current model, and hasPendingBindings reports that flag.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingIncompatibleDeviceViewModel;

public class PairingIncompatibledeviceDialogfragmentBindingImpl extends PairingIncompatibledeviceDialogfragmentBinding {
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    private long mDirtyFlags;

    public PairingIncompatibledeviceDialogfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 and 2 take the title and message texts and slot 3 the close button, with the
        // root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PairingIncompatibledeviceDialogfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (Button) bindings[3];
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
        setViewModel((PairingIncompatibleDeviceViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PairingIncompatibleDeviceViewModel viewModel) {
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        // Announces the new model to observers of this binding before the rebind is requested.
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
        // Cleared first, under the same lock as the writers, so a change during the copy is not
        // lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PairingIncompatibleDeviceViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        mboundView1.setText(viewModel.getTitle());
        mboundView2.setText(viewModel.getMessage());
        mboundView3.setOnClickListener(viewModel::onCloseButtonClicked);
    }
}
