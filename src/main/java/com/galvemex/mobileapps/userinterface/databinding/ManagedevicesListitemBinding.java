/*
 * Declares the typed binding for one row of the manage devices list: a @Bindable
 * DevicesItemViewModel field with a getter, and an abstract setViewModel that the subclass
 * implements.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices.DevicesItemViewModel;

public abstract class ManagedevicesListitemBinding extends ViewDataBinding {
    @Bindable
    protected DevicesItemViewModel mViewModel;

    protected ManagedevicesListitemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable DevicesItemViewModel viewModel);

    @Nullable
    public DevicesItemViewModel getViewModel() {
        return mViewModel;
    }
}
