/*
 * Binds a PairingInstructionsViewModel to an animation, an instruction text and a close button.
 * Slot 0 observes the model; a new model or a change it reports marks the binding dirty and
 * requests a rebind. executeBindings then sets the animation through the shared
 * setAnimationResource helper. It also picks one of two string resources by the model's
 * rechargeable flag and wires the close click.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingEnableBluetoothViewModelKt;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingInstructionsViewModel;

public class PairingInstructionsFragmentBindingImpl extends PairingInstructionsFragmentBinding {
    @NonNull
    private final LottieAnimationView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    private long mDirtyFlags;

    public PairingInstructionsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0, then the animation, text and button at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PairingInstructionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, holding the model.
        super(bindingComponent, root, 1);
        mboundView1 = (LottieAnimationView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (Button) bindings[3];
        // Clears the mapping tags; setRootTag runs next so the root is left tagged with this
        // binding.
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
        setViewModel((PairingInstructionsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PairingInstructionsViewModel viewModel) {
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
        PairingInstructionsViewModel viewModel = mViewModel;
        // Without a model nothing is written, so the views keep the values from the last pass.
        if (viewModel == null) {
            return;
        }
        PairingEnableBluetoothViewModelKt.setAnimationResource(mboundView1, viewModel.getAnimationResourceId());
        // The text is a fixed string resource, not model text: isRechargeableHi true shows
        // pairing_instructions_rechargeable, and false shows pairing_instructions_battery.
        mboundView2.setText(viewModel.isRechargeableHi() ? R.string.pairing_instructions_rechargeable : R.string.pairing_instructions_battery);
        mboundView3.setOnClickListener(viewModel::onCloseButtonClicked);
    }
}
