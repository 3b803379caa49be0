/*
 * Base binding for the demo bar's emulation-dataset selection layout, storing an
 * EmulationDatasetSelectionViewModel set by the subclass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.demo.EmulationDatasetSelectionViewModel;

public abstract class DemobarEmulationdatasetselectionFragmentBinding extends ViewDataBinding {
    @Bindable
    protected EmulationDatasetSelectionViewModel mViewModel;

    /**
     * The subclass passes 1 here, reserving one observable slot that setViewModel fills with the
     * model.
     */
    protected DemobarEmulationdatasetselectionFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable EmulationDatasetSelectionViewModel viewModel);

    /**
     * Returns the stored model as is; null before any set.
     */
    @Nullable
    public EmulationDatasetSelectionViewModel getViewModel() {
        return mViewModel;
    }
}
