/*
 * Declares the typed binding for the manage devices screen. It exposes the devices RecyclerView as
 * a public final field for the fragment to configure, and keeps the ManageDevicesViewModel in a
 * @Bindable field. The subclass must implement setViewModel.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices.ManageDevicesViewModel;

public abstract class ManagedevicesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView managedevicesDevicesRecyclerview;

    @Bindable
    protected ManageDevicesViewModel mViewModel;

    protected ManagedevicesFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView managedevicesDevicesRecyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.managedevicesDevicesRecyclerview = managedevicesDevicesRecyclerview;
    }

    public abstract void setViewModel(@Nullable ManageDevicesViewModel viewModel);

    @Nullable
    public ManageDevicesViewModel getViewModel() {
        return mViewModel;
    }
}
