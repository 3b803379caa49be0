/*
 * Binds a NoConnectionsViewModel to the no-connection screen through three observable slots.
 * setViewModel puts the model in slot 0, and every bind registers its two flags in slots 1 and 2.
 * A change in any slot goes through onFieldChange to the single dirty flag. The next
 * executeBindings then reapplies the spinner and status visibility, the status text and the
 * reconnect button. With no model set, executeBindings returns before registering the flags or
 * touching any view.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl;
import com.galvemex.mobileapps.userinterface.settings.NoConnectionsViewModel;

/**
 * Binds the spinner, its status text and the reconnect button; also observes the two observable flags.
 */
public class NoconnectionFragmentBindingImpl extends NoconnectionFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The spinner is the only view without a binding expression; it is placed at index 3 and
        // becomes the parent class's public field.
        sViewsWithIds.put(R.id.noconnection_spinner, 3);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    private long mDirtyFlags;

    public NoconnectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 entries: 1 is the status text, 2 the reconnect button and 3 the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NoconnectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: the model and its two flags.
        super(bindingComponent, root, 3, (SpinnerControl) bindings[3]);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (Button) bindings[2];
        // Each entry is cast to View before its tag is cleared, so every index must hold a view.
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
        setViewModel((NoConnectionsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable NoConnectionsViewModel viewModel) {
        // Slot 0 follows the model; the flag slots are set up only when executeBindings runs with
        // a non-null model.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes from the model or from either flag all land here and force a full rebind.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a flag that changes mid-pass triggers another bind.
            mDirtyFlags = 0;
        }
        NoConnectionsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Registering on each pass lets slots 1 and 2 follow the model if it returns a different
        // observable object; the object previously in a slot stops being observed.
        updateRegistration(1, viewModel.isSpinnerVisible());
        updateRegistration(2, viewModel.isReconnectButtonEnabled());
        // One value drives two views; for example, a false flag makes both the spinner and the
        // status text GONE together.
        int spinnerVisibility = viewModel.isSpinnerVisible().get() ? View.VISIBLE : View.GONE;
        noconnectionSpinner.setVisibility(spinnerVisibility);
        mboundView1.setVisibility(spinnerVisibility);
        // The description has no slot of its own; it is reread whenever any slot causes a rebind.
        mboundView1.setText(viewModel.getSpinnerStatusDescription());
        // Enabled state mirrors the flag, which is observed in slot 2, so a change to it enables
        // or disables the button on the next bind.
        mboundView2.setEnabled(viewModel.isReconnectButtonEnabled().get());
        mboundView2.setOnClickListener(viewModel::onReconnectButtonClicked);
    }
}
