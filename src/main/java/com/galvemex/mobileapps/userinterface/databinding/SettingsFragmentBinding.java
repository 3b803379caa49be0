/*
 * Abstract binding for the settings panel. It holds the SettingsViewModel field that subclasses
 * assign and bind from. getViewModel returns that field, which stays null until setViewModel has
 * run.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.SettingsViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    @Bindable
    protected SettingsViewModel mViewModel;

    protected SettingsFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }
}
