/*
 * Each rebind reads five values from the model (animation resource, spinner visibility, status
 * text, Activate visibility, Close enabled state) and attaches two click listeners. setViewModel
 * and the model's change events set the one dirty flag and schedule that rebind, and the flag is
 * read and written only under the binding's lock.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.EnableBluetoothViewModel;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.EnableBluetoothViewModelKt;

/**
 * Binds the animation, the spinner and its status, Activate and Close of enablebluetooth_fragment;
 * any change rebinds every view.
 */
public class EnablebluetoothFragmentBindingImpl extends EnablebluetoothFragmentBinding {
    /**
     * Maps the spinner's id to slot 5, so mapBindings puts that view at bindings[5] for the public
     * field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pairing_bluetooth_spinner, 5);
    }
    @NonNull
    private final LottieAnimationView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    private long mDirtyFlags;

    public EnablebluetoothFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 1 to 4 are the bound views below, and 5 is the spinner from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EnablebluetoothFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The spinner goes to the base class's public field rather than a private one here.
        super(bindingComponent, root, 1, (SpinnerControl) bindings[5]);
        mboundView1 = (LottieAnimationView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (Button) bindings[3];
        mboundView4 = (Button) bindings[4];
        // Clears the lookup tags on all six entries, spinner included; setRootTag runs afterwards,
        // so its tag on root stays.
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
        setViewModel((EnableBluetoothViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable EnableBluetoothViewModel viewModel) {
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
            // Cleared before reading the model, so a change during the pass marks it dirty again.
            mDirtyFlags = 0;
        }
        EnableBluetoothViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // With a null model, every view keeps its last bound state, including old listeners.
            return;
        }
        // A static helper from EnableBluetoothViewModelKt applies the resource id to the animation
        // view.
        EnableBluetoothViewModelKt.setAnimationResource(mboundView1, viewModel.getAnimationResourceID());
        // GONE, not INVISIBLE, so a hidden spinner also gives up its layout space; for example,
        // isSpinnerVisible() false gives View.GONE.
        pairingBluetoothSpinner.setVisibility(viewModel.isSpinnerVisible() ? View.VISIBLE : View.GONE);
        // The adapter skips the write when the text content is unchanged and shows null as empty.
        TextViewBindingAdapter.setText(mboundView2, viewModel.getSpinnerStatusDescription());
        mboundView3.setVisibility(viewModel.isEnableBluetoothButtonVisible() ? View.VISIBLE : View.GONE);
        // Visibility and listener are set on every pass, so a hidden Activate button still carries
        // the listener.
        mboundView3.setOnClickListener(viewModel::onActiveBluetoothButtonClicked);
        // Close stays visible but is disabled when isCloseButtonEnabled() is false, so its
        // listener cannot fire then.
        mboundView4.setEnabled(viewModel.isCloseButtonEnabled());
        mboundView4.setOnClickListener(viewModel::onCloseButtonClicked);
    }
}
