/*
 * Typed handle for a statistics screen: it keeps the StatisticsViewModel for a subclass, which
 * must implement setViewModel, and getViewModel returns whatever was last stored, possibly null.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.statistics.StatisticsViewModel;

public abstract class StatisticsFragmentBinding extends ViewDataBinding {
    @Bindable
    protected StatisticsViewModel mViewModel;

    /**
     * localFieldCount counts observable slots; the Impl uses 1.
     */
    protected StatisticsFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable StatisticsViewModel viewModel);

    @Nullable
    public StatisticsViewModel getViewModel() {
        return mViewModel;
    }
}
