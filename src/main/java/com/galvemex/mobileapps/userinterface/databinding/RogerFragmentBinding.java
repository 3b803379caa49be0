/*
 * Abstract binding for the Roger screen. It holds the RogerViewModel field that subclasses fill in
 * setViewModel and read when binding. getViewModel returns that field, or null before any model is
 * set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.roger.RogerViewModel;

public abstract class RogerFragmentBinding extends ViewDataBinding {
    @Bindable
    protected RogerViewModel mViewModel;

    protected RogerFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable RogerViewModel viewModel);

    @Nullable
    public RogerViewModel getViewModel() {
        return mViewModel;
    }
}
