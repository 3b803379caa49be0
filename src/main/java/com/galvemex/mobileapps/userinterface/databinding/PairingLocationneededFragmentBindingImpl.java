/*
 * Connects a location-needed pairing screen to a PairingLocationNeededViewModel: an animation view
 * and two buttons. setViewModel observes the model in local slot 0 and schedules a rebind.
 * executeBindings then observes the model's can-execute observable in slot 1, applies the
 * animation resource, wires both click listeners and sets whether the demo button is enabled. A
 * change in either observed slot sets the same single dirty flag, so every rebind refreshes all
 * three views together.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingEnableBluetoothViewModelKt;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingLocationNeededViewModel;

public class PairingLocationneededFragmentBindingImpl extends PairingLocationneededFragmentBinding {
    @NonNull
    private final LottieAnimationView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    /**
     * Holds only 1 (a rebind is pending) or 0 (the views match the model). Every write holds this
     * binding's lock.
     */
    private long mDirtyFlags;

    public PairingLocationneededFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 yields binding slots 0 to 3. Slots 1 to 3 are the animation view and the
        // two buttons used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PairingLocationneededFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observed local fields: slot 0 for the view model and slot 1 for its
        // can-execute observable, which is registered during executeBindings.
        super(bindingComponent, root, 2);
        mboundView1 = (LottieAnimationView) bindings[1];
        mboundView2 = (Button) bindings[2];
        mboundView3 = (Button) bindings[3];
        // Casts each slot to View, so every entry mapBindings returns must be a view.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until it runs, the views show only their layout defaults.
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
        setViewModel((PairingLocationNeededViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PairingLocationNeededViewModel viewModel) {
        // Re-points observer slot 0 at the new model and drops the old one. Passing null only
        // unregisters.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes from the model (slot 0) and from the can-execute observable (slot 1) land here
        // alike. Returning true asks the framework for a rebind.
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
        PairingLocationNeededViewModel viewModel = mViewModel;
        // With no model, the early return leaves the views showing whatever they were last bound
        // to.
        if (viewModel == null) {
            return;
        }
        // Re-registers on every pass, so slot 1 always follows the current model's observable. Its
        // changes then reach onFieldChange and re-enable or disable the demo button.
        updateRegistration(1, viewModel.getCanExecuteSetDemoIsEnabled());
        PairingEnableBluetoothViewModelKt.setAnimationResource(mboundView1, viewModel.getAnimationResourceID());
        mboundView2.setOnClickListener(viewModel::onContinueButtonClicked);
        mboundView3.setOnClickListener(viewModel::onUseDemoButtonClicked);
        // Reads the observable's current value directly, so the enabled state matches the value
        // just registered above.
        mboundView3.setEnabled(viewModel.getCanExecuteSetDemoIsEnabled().get());
    }
}
