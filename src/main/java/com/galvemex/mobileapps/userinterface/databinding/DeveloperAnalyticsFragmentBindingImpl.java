/*
 * Shows three identifiers from the DeveloperAnalyticsViewModel in text views and wires its reset
 * and force-crash handlers to two further views. setViewModel observes the model in slot 0 and
 * flags a rebind; executeBindings, run later by the framework, reads all three getters and sets
 * both listeners on each pass, since a single dirty bit stands for every change.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvemex.mobileapps.userinterface.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsViewModel;

/**
 * Binds the ids and the two buttons of developer_analytics_fragment; any change rebinds every view.
 */
public class DeveloperAnalyticsFragmentBindingImpl extends DeveloperAnalyticsFragmentBinding {
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    private long mDirtyFlags;

    public DeveloperAnalyticsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six mapped entries; indices 1 to 3 are the text views, 4 and 5 the two clickable views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private DeveloperAnalyticsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (View) bindings[4];
        mboundView5 = (View) bindings[5];
        // Clears every mapped view's tag before the root gets this binding as its tag.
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
        setViewModel((DeveloperAnalyticsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable DeveloperAnalyticsViewModel viewModel) {
        // The model itself is observed, so a property change it notifies lands in onFieldChange
        // and redraws the ids.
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
        DeveloperAnalyticsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // A null model leaves the ids and listeners as they were.
            return;
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
        // repeated passes do not rewrite equal ids.
        TextViewBindingAdapter.setText(mboundView1, viewModel.getProjectId());
        TextViewBindingAdapter.setText(mboundView2, viewModel.getSessionUuid());
        TextViewBindingAdapter.setText(mboundView3, viewModel.getTrackingId());
        // Listeners are rebuilt from the current model on every pass.
        mboundView4.setOnClickListener(viewModel::onResetButtonClicked);
        mboundView5.setOnClickListener(viewModel::onForceCrashButtonClicked);
    }
}
