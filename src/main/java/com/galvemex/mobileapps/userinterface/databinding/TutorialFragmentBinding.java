/*
 * Typed handle for the tutorial screen: it exposes the tab strip and the TutorialViewPager as
 * public final fields, set once in the constructor. It also keeps the TutorialViewModel for the
 * subclass that binds the buttons.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.common.tutorial.TutorialViewModel;
import com.galvemex.mobileapps.userinterface.common.tutorial.TutorialViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TutorialFragmentBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final TutorialViewPager tutorialViewpager;
    @Bindable
    protected TutorialViewModel mViewModel;

    /**
     * tabLayout and tutorialViewpager come from the subclass's id lookup and stay fixed for the
     * life of the binding.
     */
    protected TutorialFragmentBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, TutorialViewPager tutorialViewpager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.tutorialViewpager = tutorialViewpager;
    }

    public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

    @Nullable
    public TutorialViewModel getViewModel() {
        return mViewModel;
    }
}
