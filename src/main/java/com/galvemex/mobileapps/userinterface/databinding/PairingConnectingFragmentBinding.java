/*
 * Keeps the PairingConnectingViewModel of the connecting pairing step in a @Bindable field,
 * returned by getViewModel and null until set; the subclass implements setViewModel and holds
 * every view.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingConnectingViewModel;

public abstract class PairingConnectingFragmentBinding extends ViewDataBinding {
    @Bindable
    protected PairingConnectingViewModel mViewModel;

    /**
     * Only the observable slot count is passed on; no view fields exist here.
     */
    protected PairingConnectingFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable PairingConnectingViewModel viewModel);

    @Nullable
    public PairingConnectingViewModel getViewModel() {
        return mViewModel;
    }
}
