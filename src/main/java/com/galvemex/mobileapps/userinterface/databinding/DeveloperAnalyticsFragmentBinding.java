/*
 * Base binding for the developer analytics screen, storing the DeveloperAnalyticsViewModel whose
 * ids and button handlers the subclass shows and wires.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsViewModel;

public abstract class DeveloperAnalyticsFragmentBinding extends ViewDataBinding {
    @Bindable
    protected DeveloperAnalyticsViewModel mViewModel;

    /**
     * The subclass passes 1: one observable slot for the view model.
     */
    protected DeveloperAnalyticsFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable DeveloperAnalyticsViewModel viewModel);

    /**
     * Null until setViewModel runs, then the model last given.
     */
    @Nullable
    public DeveloperAnalyticsViewModel getViewModel() {
        return mViewModel;
    }
}
