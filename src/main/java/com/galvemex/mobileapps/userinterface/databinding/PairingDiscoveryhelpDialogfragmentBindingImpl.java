/*
 * Binds a PairingDiscoveryHelpViewModel to three views of the dialog layout: an image, a text and
 * a close button. The constructor finds the views through mapBindings, then invalidateAll
 * schedules the first executeBindings. setViewModel registers the model as observed slot 0. A new
 * model, or any change the model reports to onFieldChange, sets mDirtyFlags and leads to a full
 * rebind. That rebind copies the image and text resources and wires the close click.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingDiscoveryHelpViewModel;

public class PairingDiscoveryhelpDialogfragmentBindingImpl extends PairingDiscoveryhelpDialogfragmentBinding {
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    /**
     * Holds 1 while a rebind is pending and 0 once executeBindings has begun; every access is
     * under the lock on this.
     */
    private long mDirtyFlags;

    public PairingDiscoveryhelpDialogfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: slot 0 holds the root, and slots 1 to 3 receive the tagged image,
        // text and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PairingDiscoveryhelpDialogfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView1 = (ImageView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (Button) bindings[3];
        // Clears the layout tags that mapBindings used to locate views; setRootTag runs after this
        // so the root ends up tagged with this binding.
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
        setViewModel((PairingDiscoveryHelpViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PairingDiscoveryHelpViewModel viewModel) {
        // Moves observation of slot 0 to the new model before storing it, so changes on the old
        // model no longer trigger rebinds; passing null simply drops the registration.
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
        PairingDiscoveryHelpViewModel viewModel = mViewModel;
        // With no model, nothing is written and the views keep what they last showed.
        if (viewModel == null) {
            return;
        }
        PairingDiscoveryHelpViewModel.setImageViewResource(mboundView1, viewModel.getImageResourceId());
        mboundView2.setText(viewModel.getTextResourceId());
        mboundView3.setOnClickListener(viewModel::onCloseButtonClicked);
    }
}
