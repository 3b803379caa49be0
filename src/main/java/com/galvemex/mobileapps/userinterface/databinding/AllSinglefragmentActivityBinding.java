/*
 * Abstract binding for all_singlefragment_activity that holds a SingleFragmentActivityViewModel in
 * its bindable field. The implementation supplies setViewModel, and getViewModel returns null
 * until one is set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityViewModel;

public abstract class AllSinglefragmentActivityBinding extends ViewDataBinding {
    @Bindable
    protected SingleFragmentActivityViewModel mViewModel;

    protected AllSinglefragmentActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable SingleFragmentActivityViewModel viewModel);

    @Nullable
    public SingleFragmentActivityViewModel getViewModel() {
        return mViewModel;
    }
}
