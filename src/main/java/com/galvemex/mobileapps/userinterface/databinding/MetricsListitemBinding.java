/*
 * Holds the MetricItemViewModel of one metric row in a @Bindable field and returns it from
 * getViewModel, null until set; the subclass implements setViewModel and decides how the row is
 * refreshed.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricItemViewModel;

public abstract class MetricsListitemBinding extends ViewDataBinding {
    @Bindable
    protected MetricItemViewModel mViewModel;

    protected MetricsListitemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable MetricItemViewModel viewModel);

    @Nullable
    public MetricItemViewModel getViewModel() {
        return mViewModel;
    }
}
