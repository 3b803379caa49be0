/*
 * Declares the typed binding for the privacy policy step of the introduction. It holds the
 * included privacypolicy_common layout's binding as a public final field set at construction, and
 * keeps the PrivacyPolicyViewModel in a @Bindable field. The subclass must implement setViewModel.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.introduction.PrivacyPolicyViewModel;

public abstract class IntroductionPrivacypolicyFragmentBinding extends ViewDataBinding {
    public final PrivacypolicyCommonBinding privacypolicyCommon;
    @Bindable
    protected PrivacyPolicyViewModel mViewModel;

    protected IntroductionPrivacypolicyFragmentBinding(Object bindingComponent, View root, int localFieldCount, PrivacypolicyCommonBinding privacypolicyCommon) {
        super(bindingComponent, root, localFieldCount);
        this.privacypolicyCommon = privacypolicyCommon;
    }

    public abstract void setViewModel(@Nullable PrivacyPolicyViewModel viewModel);

    @Nullable
    public PrivacyPolicyViewModel getViewModel() {
        return mViewModel;
    }
}
