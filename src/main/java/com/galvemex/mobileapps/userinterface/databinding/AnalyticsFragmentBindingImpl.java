/*
 * Keeps the switch of analytics_fragment in step with AnalyticsViewModel. executeBindings copies
 * isOptOutEnabled into the checked state and routes toggles to onOptOutEnabledCheckedChanged. A
 * new view model, a notified change or invalidateAll sets the dirty flag and requests a rebind.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvemex.mobileapps.userinterface.BR;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.galvemex.mobileapps.userinterface.settings.appsettings.AnalyticsViewModel;

/**
 * Binds the data-sharing switch of analytics_fragment: checked state and listener; any change rebinds every view.
 */
public class AnalyticsFragmentBindingImpl extends AnalyticsFragmentBinding {
    @NonNull
    private final CompoundButton mboundView1;
    private long mDirtyFlags;

    public AnalyticsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AnalyticsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView1 = (CompoundButton) bindings[1];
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
        setViewModel((AnalyticsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable AnalyticsViewModel viewModel) {
        // Observes the view model so that a notified isOptOutEnabled change rebinds the switch.
        // Passing null stops observing the previous one.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The changed property is ignored: any notification marks the binding dirty, and returning
        // true schedules executeBindings.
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
        AnalyticsViewModel viewModel = mViewModel;
        // Without a view model, the switch keeps its last listener and checked state.
        if (viewModel == null) {
            return;
        }
        // The listener is attached first, so a checked value from the view model that differs from
        // the switch's state also reaches onOptOutEnabledCheckedChanged.
        CompoundButtonBindingAdapter.setListeners(mboundView1, viewModel::onOptOutEnabledCheckedChanged, null);
        // The adapter only calls setChecked when the value differs, so an unchanged value does not
        // fire the listener again.
        CompoundButtonBindingAdapter.setChecked(mboundView1, viewModel.isOptOutEnabled());
    }
}
