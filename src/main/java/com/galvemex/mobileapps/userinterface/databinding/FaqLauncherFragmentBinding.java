/*
 * Base binding for the FAQ launcher. It holds the FAQLauncherViewModel last given to the
 * subclass's setViewModel, and getViewModel returns it, or null if none was set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.faq.FAQLauncherViewModel;

public abstract class FaqLauncherFragmentBinding extends ViewDataBinding {
    @Bindable
    protected FAQLauncherViewModel mViewModel;

    protected FaqLauncherFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The subclass also observes the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable FAQLauncherViewModel viewModel);

    @Nullable
    public FAQLauncherViewModel getViewModel() {
        return mViewModel;
    }
}
