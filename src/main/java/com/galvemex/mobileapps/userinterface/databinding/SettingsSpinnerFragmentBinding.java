/*
 * Abstract binding for a settings spinner screen. It keeps the SettingsSpinnerViewModel field that
 * subclasses assign. getViewModel returns it, or null until a model has been set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.settings.SettingsSpinnerViewModel;

public abstract class SettingsSpinnerFragmentBinding extends ViewDataBinding {
    @Bindable
    protected SettingsSpinnerViewModel mViewModel;

    protected SettingsSpinnerFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable SettingsSpinnerViewModel viewModel);

    @Nullable
    public SettingsSpinnerViewModel getViewModel() {
        return mViewModel;
    }
}
