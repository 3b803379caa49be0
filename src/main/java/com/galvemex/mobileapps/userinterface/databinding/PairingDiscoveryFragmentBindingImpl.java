/*
 * Binds a PairingDiscoveryViewModel to the discovery layout. A text view is shown only while the
 * model reports an empty list, and two buttons forward clicks to the model's help and close
 * handlers. The list itself is handed to the parent class and not bound here. Setting the model or
 * any change it reports sets a single dirty flag, and executeBindings reapplies all three views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingDiscoveryViewModel;

public class PairingDiscoveryFragmentBindingImpl extends PairingDiscoveryFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list is the only view used without a binding expression; it is placed at index 4.
        sViewsWithIds.put(R.id.pairingdiscovery_discovereddevices_recyclerview, 4);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    private long mDirtyFlags;

    public PairingDiscoveryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 entries: 1 is the empty-list text, 2 and 3 the help and close buttons, and 4 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PairingDiscoveryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot for the model; index 4 becomes the public list field.
        super(bindingComponent, root, 1, (RecyclerView) bindings[4]);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (Button) bindings[2];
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
        setViewModel((PairingDiscoveryViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PairingDiscoveryViewModel viewModel) {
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
        PairingDiscoveryViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Visibility follows getIsRecyclerViewEmpty: true shows the text and false makes it GONE;
        // the binding relies on the model's flag and does not inspect the list.
        mboundView1.setVisibility(viewModel.getIsRecyclerViewEmpty() ? View.VISIBLE : View.GONE);
        // Listeners are recreated on each pass and call the model that was current at that bind.
        mboundView2.setOnClickListener(viewModel::onHelpButtonClicked);
        mboundView3.setOnClickListener(viewModel::onCloseButtonClicked);
    }
}
