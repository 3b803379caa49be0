/*
 * Fills one metric row from a MetricItemViewModel. The first text view gets the metric type, the
 * second its data, and the third serves as a details toggle whose label follows the expanded
 * state. setViewModel and changes the model reports set one shared dirty flag. executeBindings
 * then rewrites all four views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricItemViewModel;

/**
 * Binds one metric row: type, data, the details marker and the click that expands it; any change rebinds every view.
 */
public class MetricsListitemBindingImpl extends MetricsListitemBinding {
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags;

    public MetricsListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 entries and no id map: index 0 is the clickable row view and 1 to 3 are the three text
        // views, all of them bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MetricsListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, taken by the row's model.
        super(bindingComponent, root, 1);
        mboundView0 = (View) bindings[0];
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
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
        setViewModel((MetricItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable MetricItemViewModel viewModel) {
        // Moves observation in slot 0 to this model, so its property changes reach onFieldChange
        // and refresh the row.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change marks the whole row dirty; returning true makes the base class request a
        // rebind.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change during the pass triggers another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        MetricItemViewModel viewModel = mViewModel;
        // With no model the row keeps whatever it showed before.
        if (viewModel == null) {
            return;
        }
        mboundView0.setOnClickListener(viewModel::onLayoutClicked);
        mboundView1.setText(viewModel.getMetricType());
        mboundView2.setText(viewModel.getMetricData());
        // Only visibility depends on getHasDetailedInfo; the label below is set even while the
        // toggle is GONE.
        mboundView3.setVisibility(viewModel.getHasDetailedInfo() ? View.VISIBLE : View.GONE);
        // Passes a string resource id, so setText(int) looks up the text: expanded gives
        // metrics_lessdetails, collapsed gives metrics_moredetails.
        mboundView3.setText(viewModel.getIsExpanded() ? R.string.metrics_lessdetails : R.string.metrics_moredetails);
    }
}
