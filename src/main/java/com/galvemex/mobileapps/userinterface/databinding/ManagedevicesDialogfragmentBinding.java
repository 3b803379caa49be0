/*
 * Declares the typed binding for the manage devices confirmation dialog: a @Bindable
 * ManageDevicesDialogViewModel field with a getter, and an abstract setViewModel that the subclass
 * implements to register the model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices.ManageDevicesDialogViewModel;

public abstract class ManagedevicesDialogfragmentBinding extends ViewDataBinding {
    @Bindable
    protected ManageDevicesDialogViewModel mViewModel;

    protected ManagedevicesDialogfragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ManageDevicesDialogViewModel viewModel);

    @Nullable
    public ManageDevicesDialogViewModel getViewModel() {
        return mViewModel;
    }
}
