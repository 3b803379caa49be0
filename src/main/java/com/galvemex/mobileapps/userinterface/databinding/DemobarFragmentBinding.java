/*
 * Base binding for the demo bar layout, storing the DemoBarViewModel that the subclass sets;
 * getViewModel returns it or null.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.demo.DemoBarViewModel;

public abstract class DemobarFragmentBinding extends ViewDataBinding {
    /**
     * Bindable, so a subclass can announce its replacement via
     * notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected DemoBarViewModel mViewModel;

    protected DemobarFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable DemoBarViewModel viewModel);

    @Nullable
    public DemoBarViewModel getViewModel() {
        return mViewModel;
    }
}
