/*
 * Construction finds the three views, clears their binding tags and calls invalidateAll, so a
 * first executeBindings pass is scheduled. setViewModel registers this binding on the view model
 * in slot 0, so any property change lands in onFieldChange. That call sets the single dirty bit
 * and, by returning true, leads to another pass. mDirtyFlags is read and written only under the
 * instance lock, since both change callbacks and executeBindings touch it.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel;

/**
 * Binds the back button, title and close button of singlefragment_toolbar; any change rebinds every view.
 */
public class SinglefragmentToolbarBindingImpl extends SinglefragmentToolbarBinding {
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    private long mDirtyFlags;

    public SinglefragmentToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: index 0 is the root and 1 to 3 are the tagged back button, title
        // and close button; no id lookup table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SinglefragmentToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView1 = (Button) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (Button) bindings[3];
        // Clearing the binding tags keeps those views from being matched again; every slot must
        // hold a view, because the loop casts and dereferences all four.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for every binding, so the value 1 means all views are stale.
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
        // Only BR.viewModel is accepted; false tells the caller the variable is not part of this
        // layout, and a value of another type throws ClassCastException at the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((SingleFragmentToolbarActivityViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable SingleFragmentToolbarActivityViewModel viewModel) {
        // Slot 0 moves the listener from the old view model to the new one; passing null just
        // drops it.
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
        SingleFragmentToolbarActivityViewModel viewModel = mViewModel;
        // With no view model the views keep what the last pass gave them, click listeners
        // included.
        if (viewModel == null) {
            return;
        }
        // A true flag gives VISIBLE and a false one gives GONE, so a hidden back button also frees
        // its space.
        mboundView1.setVisibility(viewModel.getIsBackActionMenuVisible() ? View.VISIBLE : View.GONE);
        // Each pass attaches a fresh listener that forwards the click to the view model read in
        // this pass.
        mboundView1.setOnClickListener(viewModel::onBackButtonClicked);
        SingleFragmentToolbarActivityViewModel.setTextViewResource(mboundView2, viewModel.getNameResourceID());
        mboundView3.setVisibility(viewModel.getIsCloseActionMenuVisible() ? View.VISIBLE : View.GONE);
        mboundView3.setOnClickListener(viewModel::onCloseButtonClicked);
    }
}
