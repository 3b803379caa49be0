/*
 * Base binding for a privacy-policy settings layout that keeps two things: the binding of an
 * included common privacy-policy layout and the PrivacyPolicyViewModel, which a subclass stores
 * through setViewModel.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.appsettings.PrivacyPolicyViewModel;

public abstract class AppsettingsPrivacypolicyFragmentBinding extends ViewDataBinding {
    /**
     * Binding of the included layout, handed in at construction and final, so it cannot be swapped
     * for the life of this binding.
     */
    @NonNull
    public final PrivacypolicyCommonBinding privacypolicyCommon;

    @Bindable
    protected PrivacyPolicyViewModel mViewModel;

    protected AppsettingsPrivacypolicyFragmentBinding(Object bindingComponent, View root, int localFieldCount, PrivacypolicyCommonBinding privacypolicyCommon) {
        super(bindingComponent, root, localFieldCount);
        this.privacypolicyCommon = privacypolicyCommon;
    }

    public abstract void setViewModel(@Nullable PrivacyPolicyViewModel viewModel);

    /**
     * Returns null until a view model has been stored, and null again after null is set.
     */
    @Nullable
    public PrivacyPolicyViewModel getViewModel() {
        return mViewModel;
    }
}
