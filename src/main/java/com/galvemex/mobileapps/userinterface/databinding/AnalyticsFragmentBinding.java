/*
 * Abstract binding for analytics_fragment that holds the AnalyticsViewModel. The implementation
 * supplies setViewModel, and getViewModel returns the bindable field, which is null until one is
 * set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.appsettings.AnalyticsViewModel;

public abstract class AnalyticsFragmentBinding extends ViewDataBinding {
    @Bindable
    protected AnalyticsViewModel mViewModel;

    protected AnalyticsFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable AnalyticsViewModel viewModel);

    @Nullable
    public AnalyticsViewModel getViewModel() {
        return mViewModel;
    }
}
