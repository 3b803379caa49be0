/*
 * Base binding for the auto-on hearing-aid settings layout, holding one FrameLayout from that
 * layout and the AutoOnViewModel set through setViewModel.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon.AutoOnViewModel;

public abstract class AutoOnFragmentBinding extends ViewDataBinding {
    /**
     * View handed to the constructor by the caller; final, so it stays the same object for this
     * binding's lifetime.
     */
    @NonNull
    public final FrameLayout autoonNoconectionfragment;

    @Bindable
    protected AutoOnViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass may register, passed straight
     * to ViewDataBinding.
     */
    protected AutoOnFragmentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout autoonNoconectionfragment) {
        super(bindingComponent, root, localFieldCount);
        this.autoonNoconectionfragment = autoonNoconectionfragment;
    }

    public abstract void setViewModel(@Nullable AutoOnViewModel viewModel);

    @Nullable
    public AutoOnViewModel getViewModel() {
        return mViewModel;
    }
}
