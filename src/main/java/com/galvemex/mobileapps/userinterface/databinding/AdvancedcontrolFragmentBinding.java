/*
 * Abstract binding for advancedcontrol_fragment that holds the AdvancedControlViewModel. The
 * implementation supplies setViewModel. getViewModel only reads the bindable field and returns
 * null until a view model is set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.remotecontrol.advancedcontrol.AdvancedControlViewModel;

public abstract class AdvancedcontrolFragmentBinding extends ViewDataBinding {
    @Bindable
    protected AdvancedControlViewModel mViewModel;

    protected AdvancedcontrolFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable AdvancedControlViewModel viewModel);

    @Nullable
    public AdvancedControlViewModel getViewModel() {
        return mViewModel;
    }
}
