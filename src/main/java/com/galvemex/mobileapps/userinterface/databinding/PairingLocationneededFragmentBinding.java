/*
 * Holds the PairingLocationNeededViewModel for the location-needed layout binding in mViewModel.
 * The subclass implements setViewModel and writes the field, and getViewModel returns the stored
 * model, or null until one is set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingLocationNeededViewModel;

public abstract class PairingLocationneededFragmentBinding extends ViewDataBinding {
    /**
     * Bindable, so property changes under BR.viewModel refer to this field.
     */
    @Bindable
    protected PairingLocationNeededViewModel mViewModel;

    protected PairingLocationneededFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable PairingLocationNeededViewModel viewModel);

    @Nullable
    public PairingLocationNeededViewModel getViewModel() {
        return mViewModel;
    }
}
