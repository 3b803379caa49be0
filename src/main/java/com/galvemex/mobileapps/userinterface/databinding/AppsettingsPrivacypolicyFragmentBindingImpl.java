/*
 * Binds a privacy-policy screen: a ScrollView holding a LinearLayout into which the
 * privacypolicy_common layout is included as a child binding. The screen reads nothing from its
 * PrivacyPolicyViewModel. Invalidation, pending-binding checks, the lifecycle owner and each
 * binding pass are handed on to the included binding. Bit 0x1 marks a change in the included
 * binding, 0x2 the view model and 0x4 a full rebind.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;

public class AppsettingsPrivacypolicyFragmentBindingImpl extends AppsettingsPrivacypolicyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in the binding array; the include named privacypolicy_common sits inside the
        // view at index 1, and its binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"privacypolicy_common"},
            new int[] {2},
            new int[] { R.layout.privacypolicy_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public AppsettingsPrivacypolicyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppsettingsPrivacypolicyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots, 0 for the included binding and 1 for the view model; bindings[2]
        // becomes the privacypolicyCommon field of the base class.
        super(bindingComponent, root, 2
            , (com.galvemex.mobileapps.userinterface.databinding.PrivacypolicyCommonBinding) bindings[2]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Records this binding as the container of the included one.
        setContainedBinding(this.privacypolicyCommon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also reaches the included views.
        privacypolicyCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (privacypolicyCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.PrivacyPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.appsettings.PrivacyPolicyViewModel ViewModel) {
        // The value is only stored, with no registration, dirty bit or rebind, since
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        privacypolicyCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrivacypolicyCommon((com.galvemex.mobileapps.userinterface.databinding.PrivacypolicyCommonBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.PrivacyPolicyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrivacypolicyCommon(com.galvemex.mobileapps.userinterface.databinding.PrivacypolicyCommonBinding PrivacypolicyCommon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.appsettings.PrivacyPolicyViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here has a binding expression of its own, so the pass only clears the flags
            // and then runs any pending bindings of the included layout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(privacypolicyCommon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacypolicyCommon
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
