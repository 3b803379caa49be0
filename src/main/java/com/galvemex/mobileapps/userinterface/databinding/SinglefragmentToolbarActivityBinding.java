/*
 * Abstract binding for an activity with a toolbar. It holds the
 * SingleFragmentToolbarActivityViewModel field that subclasses assign and pass on while binding.
 * getViewModel returns that field, which is null before the first assignment.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel;

public abstract class SinglefragmentToolbarActivityBinding extends ViewDataBinding {
    @Bindable
    protected SingleFragmentToolbarActivityViewModel mViewModel;

    protected SinglefragmentToolbarActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable SingleFragmentToolbarActivityViewModel viewModel);

    @Nullable
    public SingleFragmentToolbarActivityViewModel getViewModel() {
        return mViewModel;
    }
}
