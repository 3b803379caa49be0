/*
 * Typed handle for one tutorial page: it exposes the LottieAnimationView as a public final field
 * and keeps the TutorialPageViewModel for the subclass, whose setViewModel stores and binds it.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvemex.mobileapps.userinterface.common.tutorial.TutorialPageViewModel;

public abstract class TutorialpageFragmentBinding extends ViewDataBinding {
    public final LottieAnimationView tutorialpageAnimation;
    @Bindable
    protected TutorialPageViewModel mViewModel;

    /**
     * The animation view comes from the subclass's id lookup, slot 3.
     */
    protected TutorialpageFragmentBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView tutorialpageAnimation) {
        super(bindingComponent, root, localFieldCount);
        this.tutorialpageAnimation = tutorialpageAnimation;
    }

    public abstract void setViewModel(@Nullable TutorialPageViewModel viewModel);

    @Nullable
    public TutorialPageViewModel getViewModel() {
        return mViewModel;
    }
}
