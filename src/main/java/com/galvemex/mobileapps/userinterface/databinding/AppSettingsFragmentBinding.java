/*
 * Base binding type for an app-settings layout, holding the AppSettingsViewModel that a concrete
 * subclass stores through setViewModel and hands back through getViewModel.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel;

public abstract class AppSettingsFragmentBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected AppSettingsViewModel mViewModel;

    protected AppSettingsFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable AppSettingsViewModel viewModel);

    @Nullable
    public AppSettingsViewModel getViewModel() {
        return mViewModel;
    }
}
