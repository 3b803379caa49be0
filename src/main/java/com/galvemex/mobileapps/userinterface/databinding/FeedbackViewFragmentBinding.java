/*
 * Base binding for the feedback screen. It exposes the web view as a public final field, handed in
 * by the subclass's constructor, and holds the bindable FeedbackViewViewModel that getViewModel
 * returns, null until the subclass's setViewModel stores one.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.feedback.FeedbackViewViewModel;

public abstract class FeedbackViewFragmentBinding extends ViewDataBinding {
    /**
     * Set once from the constructor argument; callers use it directly.
     */
    @NonNull
    public final WebView feedbackviewWebview;

    @Bindable
    protected FeedbackViewViewModel mViewModel;

    protected FeedbackViewFragmentBinding(Object bindingComponent, View root, int localFieldCount, WebView feedbackviewWebview) {
        super(bindingComponent, root, localFieldCount);
        this.feedbackviewWebview = feedbackviewWebview;
    }

    public abstract void setViewModel(@Nullable FeedbackViewViewModel viewModel);

    @Nullable
    public FeedbackViewViewModel getViewModel() {
        return mViewModel;
    }
}
