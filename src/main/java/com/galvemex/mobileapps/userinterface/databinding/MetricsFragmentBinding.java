/*
 * Holds the metrics screen's views that other code uses directly and the current MetricsViewModel.
 * These views are the query spinner and, for each of the left and right sides, a layout and a
 * list. The constructor only stores views it receives already located. getViewModel reads the
 * field that the subclass's setViewModel fills, so it returns null until a model is set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel;

public abstract class MetricsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout metricsLeftLayout;
    @NonNull
    public final RecyclerView metricsLeftRecyclerview;
    @NonNull
    public final Spinner metricsQuerySpinner;
    @NonNull
    public final LinearLayout metricsRightLayout;
    @NonNull
    public final RecyclerView metricsRightRecyclerview;

    @Bindable
    protected MetricsViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass may register and goes to the
     * base class unchanged.
     */
    protected MetricsFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout metricsLeftLayout, RecyclerView metricsLeftRecyclerview, Spinner metricsQuerySpinner,
            LinearLayout metricsRightLayout, RecyclerView metricsRightRecyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.metricsLeftLayout = metricsLeftLayout;
        this.metricsLeftRecyclerview = metricsLeftRecyclerview;
        this.metricsQuerySpinner = metricsQuerySpinner;
        this.metricsRightLayout = metricsRightLayout;
        this.metricsRightRecyclerview = metricsRightRecyclerview;
    }

    public abstract void setViewModel(@Nullable MetricsViewModel viewModel);

    @Nullable
    public MetricsViewModel getViewModel() {
        return mViewModel;
    }
}
