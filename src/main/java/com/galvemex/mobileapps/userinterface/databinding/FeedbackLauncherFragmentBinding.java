/*
 * Base binding for the feedback launcher. It keeps the FeedbackLauncherViewModel set through the
 * subclass's setViewModel and returns it from getViewModel, null until the first set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.feedback.FeedbackLauncherViewModel;

public abstract class FeedbackLauncherFragmentBinding extends ViewDataBinding {
    @Bindable
    protected FeedbackLauncherViewModel mViewModel;

    protected FeedbackLauncherFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The subclass stores the model, observes it and requests a rebind.
     */
    public abstract void setViewModel(@Nullable FeedbackLauncherViewModel viewModel);

    @Nullable
    public FeedbackLauncherViewModel getViewModel() {
        return mViewModel;
    }
}
