/*
 * Keeps the onboarding screen's OnboardingViewModel in a @Bindable field and returns it from
 * getViewModel, null until set; no views are exposed and the subclass implements setViewModel.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.introduction.OnboardingViewModel;

public abstract class OnboardingFragmentBinding extends ViewDataBinding {
    @Bindable
    protected OnboardingViewModel mViewModel;

    /**
     * Only the observable slot count is passed on, since there are no view fields to fill.
     */
    protected OnboardingFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

    @Nullable
    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }
}
