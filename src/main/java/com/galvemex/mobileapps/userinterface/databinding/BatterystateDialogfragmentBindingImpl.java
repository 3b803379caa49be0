/*
 * Takes a BatteryStateViewModel through setViewModel or setVariable, observes it in slot 0 and
 * flags a rebind; executeBindings, run later by the framework, then copies the model's title,
 * message and low-battery state into the views and sets the OK handler. One dirty bit, read and
 * written only under the object lock, stands for every change.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel;

/**
 * Binds title, message, the low-battery image and the OK button of batterystate_dialogfragment; any change rebinds every view.
 */
public class BatterystateDialogfragmentBindingImpl extends BatterystateDialogfragmentBinding {
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final Button mboundView4;
    /**
     * 1 while a rebind is pending, 0 once executeBindings has started.
     */
    private long mDirtyFlags;

    public BatterystateDialogfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private BatterystateDialogfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (ImageView) bindings[3];
        mboundView4 = (Button) bindings[4];
        // Clears each mapped view's tag, then setRootTag tags the root with this binding and
        // invalidateAll schedules the first bind.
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
        setViewModel((BatteryStateViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable BatteryStateViewModel viewModel) {
        // Drops the listener on the previous model; passing null just unregisters.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Which object or property fired is ignored; returning true makes the base class schedule
        // a rebind.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the model is read, so a change raised during this pass sets it again and
        // triggers another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        BatteryStateViewModel viewModel = mViewModel;
        // With no model the views keep what they last showed.
        if (viewModel == null) {
            return;
        }
        TextViewBindingAdapter.setText(mboundView1, viewModel.getTitle());
        TextViewBindingAdapter.setText(mboundView2, viewModel.getMessage());
        // GONE takes no layout space: isBatteryLow() false removes the image and collapses its
        // slot.
        mboundView3.setVisibility(viewModel.isBatteryLow() ? View.VISIBLE : View.GONE);
        mboundView4.setOnClickListener(viewModel::onOkButtonClicked);
    }
}
