/*
 * Binds a PairingConnectingViewModel to the connecting step. One HiConnectionControl per side
 * shows that side's name and connection state and is hidden when the side is absent. A retry
 * button appears only after pairing completed with a failure, and a connect button is disabled
 * when pairing failed on all sides. Setting the model or any change it reports raises the one
 * dirty flag, and executeBindings then reapplies every value and listener.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingConnectingViewModel;
import com.galvemex.mobileapps.userinterface.pairingworkflow.controls.HiConnectionControl;

public class PairingConnectingFragmentBindingImpl extends PairingConnectingFragmentBinding {
    @NonNull
    private final HiConnectionControl mboundView1;
    @NonNull
    private final HiConnectionControl mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    private long mDirtyFlags;

    public PairingConnectingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 entries and no id map: the left and right side controls at 1 and 2, and the retry and
        // connect buttons at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private PairingConnectingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, for the model.
        super(bindingComponent, root, 1);
        mboundView1 = (HiConnectionControl) bindings[1];
        mboundView2 = (HiConnectionControl) bindings[2];
        mboundView3 = (Button) bindings[3];
        mboundView4 = (Button) bindings[4];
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
        setViewModel((PairingConnectingViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PairingConnectingViewModel viewModel) {
        // Slot 0 follows the model so that its reported changes refresh both sides and both
        // buttons.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change marks every view dirty; nothing is rebound selectively.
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
        PairingConnectingViewModel viewModel = mViewModel;
        // With no model, both controls and buttons keep their previous state and listeners.
        if (viewModel == null) {
            return;
        }
        // The control is GONE when getHasLeftHi is false, yet its name, state and listener are
        // still set, so they are current if the side appears.
        mboundView1.setVisibility(viewModel.getHasLeftHi() ? View.VISIBLE : View.GONE);
        mboundView1.setHiName(viewModel.getLeftHiName());
        mboundView1.setConnectionState(viewModel.getLeftHiConnectionState());
        mboundView1.setOnClickListener(viewModel::onLeftHiControlClicked);
        // Same steps for the right side, driven by the right-side getters and listener.
        mboundView2.setVisibility(viewModel.getHasRightHi() ? View.VISIBLE : View.GONE);
        mboundView2.setHiName(viewModel.getRightHiName());
        mboundView2.setConnectionState(viewModel.getRightHiConnectionState());
        mboundView2.setOnClickListener(viewModel::onRightHiControlClicked);
        // Shown only when getHasPairingCompletedWithFailure is true; the listener is set either
        // way.
        mboundView3.setVisibility(viewModel.getHasPairingCompletedWithFailure() ? View.VISIBLE : View.GONE);
        mboundView3.setOnClickListener(viewModel::onRetryButtonClicked);
        // The flag is negated: for example, getHasPairingFailureOnAllSides true gives
        // setEnabled(false), so the connect button stays visible but cannot be pressed.
        mboundView4.setEnabled(!viewModel.getHasPairingFailureOnAllSides());
        mboundView4.setOnClickListener(viewModel::onConnectButtonClicked);
    }
}
