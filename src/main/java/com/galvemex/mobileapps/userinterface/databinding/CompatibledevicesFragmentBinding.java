/*
 * Base binding for the compatible-devices introduction layout; it stores a
 * CompatibleDevicesViewModel that the subclass sets and getViewModel returns, null until set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.introduction.CompatibleDevicesViewModel;

public abstract class CompatibledevicesFragmentBinding extends ViewDataBinding {
    @Bindable
    protected CompatibleDevicesViewModel mViewModel;

    protected CompatibledevicesFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The implementation also registers the model for change tracking and schedules a rebind,
     * besides storing it.
     */
    public abstract void setViewModel(@Nullable CompatibleDevicesViewModel viewModel);

    @Nullable
    public CompatibleDevicesViewModel getViewModel() {
        return mViewModel;
    }
}
