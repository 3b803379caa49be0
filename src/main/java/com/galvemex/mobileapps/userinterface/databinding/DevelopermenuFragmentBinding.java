/*
 * Base binding for the developer menu, storing the DeveloperMenuViewModel that the subclass wires
 * to the menu's buttons and flight-mode state.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel;

public abstract class DevelopermenuFragmentBinding extends ViewDataBinding {
    @Bindable
    protected DeveloperMenuViewModel mViewModel;

    /**
     * Its subclass passes 2: slot 0 for the model, slot 1 for an observable inside it.
     */
    protected DevelopermenuFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable DeveloperMenuViewModel viewModel);

    @Nullable
    public DeveloperMenuViewModel getViewModel() {
        return mViewModel;
    }
}
