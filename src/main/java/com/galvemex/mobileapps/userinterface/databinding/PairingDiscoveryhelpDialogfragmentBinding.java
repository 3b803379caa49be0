/*
 * Holds the pairing discovery help view model for a dialog layout binding. Subclasses supply
 * setViewModel, which must store the value in mViewModel so that getViewModel can return it.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingDiscoveryHelpViewModel;

public abstract class PairingDiscoveryhelpDialogfragmentBinding extends ViewDataBinding {
    /**
     * Marked bindable so that property-change notifications under BR.viewModel refer to this
     * field; it is null until a view model is set.
     */
    @Bindable
    protected PairingDiscoveryHelpViewModel mViewModel;

    protected PairingDiscoveryhelpDialogfragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable PairingDiscoveryHelpViewModel viewModel);

    @Nullable
    public PairingDiscoveryHelpViewModel getViewModel() {
        return mViewModel;
    }
}
