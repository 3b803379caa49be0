/*
 * Binds a PairingEnableBluetoothViewModel to an animation, a spinner, a status text and three
 * buttons for enabling Bluetooth, continuing and using the demo. Two observed slots feed rebinds:
 * slot 0 is the model, registered by setViewModel, and slot 1 is the model's demo-enable
 * observable, registered inside executeBindings. A change in either reaches onFieldChange and
 * marks the binding dirty. executeBindings then recopies every visibility, text, enabled state and
 * click listener from the model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingEnableBluetoothViewModel;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingEnableBluetoothViewModelKt;

public class PairingEnablebluetoothFragmentBindingImpl extends PairingEnablebluetoothFragmentBinding {
    /**
     * Maps the spinner's view id to binding slot 6, so mapBindings finds that view by id instead
     * of by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pairing_bluetooth_spinner, 6);
    }
    @NonNull
    private final LottieAnimationView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final Button mboundView5;
    private long mDirtyFlags;

    public PairingEnablebluetoothFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 for the root, 1 to 5 for the tagged views, and 6 for the
        // spinner found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PairingEnablebluetoothFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves slot 0 for the model and slot 1 for the demo-enable
        // observable.
        super(bindingComponent, root, 2, (SpinnerControl) bindings[6]);
        mboundView1 = (LottieAnimationView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (Button) bindings[3];
        mboundView4 = (Button) bindings[4];
        mboundView5 = (Button) bindings[5];
        // Clears the view tags used while mapping, before setRootTag marks the root as belonging
        // to this binding.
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
        setViewModel((PairingEnableBluetoothViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PairingEnableBluetoothViewModel viewModel) {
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
            // Cleared before the model is read, so a change arriving during the copy sets the flag
            // again and gets its own rebind.
            mDirtyFlags = 0;
        }
        PairingEnableBluetoothViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Re-registering on every pass keeps slot 1 tied to whatever observable the current model
        // returns now.
        updateRegistration(1, viewModel.getCanExecuteSetDemoIsEnabled());
        PairingEnableBluetoothViewModelKt.setAnimationResource(mboundView1, viewModel.getAnimationResourceID());
        // Uses GONE rather than INVISIBLE so a hidden spinner takes no layout space; for example,
        // isSpinnerVisible false gives View.GONE.
        pairingBluetoothSpinner.setVisibility(viewModel.isSpinnerVisible() ? View.VISIBLE : View.GONE);
        mboundView2.setText(viewModel.getSpinnerStatusDescription());
        mboundView3.setVisibility(viewModel.isEnableBluetoothButtonVisible() ? View.VISIBLE : View.GONE);
        mboundView3.setOnClickListener(viewModel::onActiveBluetoothButtonClicked);
        mboundView4.setEnabled(viewModel.isContinueButtonEnabled());
        mboundView4.setOnClickListener(viewModel::onContinueButtonClicked);
        mboundView5.setOnClickListener(viewModel::onUseDemoButtonClicked);
        mboundView5.setEnabled(viewModel.getCanExecuteSetDemoIsEnabled().get());
    }
}
