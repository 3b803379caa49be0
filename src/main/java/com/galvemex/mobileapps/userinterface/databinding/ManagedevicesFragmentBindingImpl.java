/*
 * Wires the remove button of the manage devices screen to a ManageDevicesViewModel and hands the
 * list's RecyclerView to the base class. setViewModel registers the model in observable slot 0.
 * Each change the model notifies sets the single dirty flag. executeBindings only sets the remove
 * button's listener; this binding never touches the RecyclerView itself.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices.ManageDevicesViewModel;

/**
 * managedevices_fragment: the paired aids (filled by the view model) and the remove button.
 */
public class ManagedevicesFragmentBindingImpl extends ManagedevicesFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView has an id but no binding tag, so mapBindings finds it through this id
        // and puts it in slot 2.
        sViewsWithIds.put(R.id.managedevices_devices_recyclerview, 2);
    }
    @NonNull
    private final Button mboundView1;
    private long mDirtyFlags;

    public ManagedevicesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the remove button at 1 and the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ManagedevicesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        mboundView1 = (Button) bindings[1];
        // Tags are cleared on every slot, the RecyclerView included; all slots here are plain
        // views.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        // Queues the first bind for when a model is set.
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
        setViewModel((ManageDevicesViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ManageDevicesViewModel viewModel) {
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
        ManageDevicesViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // With no model set, the remove button keeps its previous listener.
            return;
        }
        mboundView1.setOnClickListener(viewModel::onRemoveButtonCLicked);
    }
}
