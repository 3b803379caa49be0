/*
 * Typed handle for the wide-band settings screen: it keeps the WideBandViewModel for the subclass,
 * which implements setViewModel to store and bind it, and getViewModel returns it or null.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.wideband.WideBandViewModel;

public abstract class WidebandFragmentBinding extends ViewDataBinding {
    @Bindable
    protected WideBandViewModel mViewModel;

    /**
     * The Impl passes 1 for localFieldCount, the view model's slot.
     */
    protected WidebandFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable WideBandViewModel viewModel);

    @Nullable
    public WideBandViewModel getViewModel() {
        return mViewModel;
    }
}
