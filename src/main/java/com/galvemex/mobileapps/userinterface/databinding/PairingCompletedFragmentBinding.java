/*
 * Keeps the PairingCompletedViewModel of the completed pairing step in a @Bindable field, returned
 * by getViewModel and null until set; no views are exposed and the subclass implements
 * setViewModel.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingCompletedViewModel;

public abstract class PairingCompletedFragmentBinding extends ViewDataBinding {
    @Bindable
    protected PairingCompletedViewModel mViewModel;

    /**
     * Only the observable slot count is passed on; there are no view fields.
     */
    protected PairingCompletedFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable PairingCompletedViewModel viewModel);

    @Nullable
    public PairingCompletedViewModel getViewModel() {
        return mViewModel;
    }
}
