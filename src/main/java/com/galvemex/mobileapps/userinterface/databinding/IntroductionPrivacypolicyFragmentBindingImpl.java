/*
 * Binds the accept button of the introduction's privacy policy screen to a PrivacyPolicyViewModel
 * and drives the included privacypolicy_common binding. invalidateAll and hasPendingBindings both
 * reach into the included binding, so the outer binding counts as dirty while either part is.
 * executeBindings sets the accept listener, then runs the included binding's pending work.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.introduction.PrivacyPolicyViewModel;

public class IntroductionPrivacypolicyFragmentBindingImpl extends IntroductionPrivacypolicyFragmentBinding {
    /**
     * Describes one include in the root at slot 0: the privacypolicy_common layout, whose binding
     * lands in slot 2 of the 3-slot array.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    /**
     * Left empty: no view here is looked up by id, so mapBindings finds all of them through tags
     * or the include table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"privacypolicy_common"}, new int[]{2}, new int[]{R.layout.privacypolicy_common});
    }
    @NonNull
    private final Button mboundView1;
    private long mDirtyFlags;

    public IntroductionPrivacypolicyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IntroductionPrivacypolicyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (PrivacypolicyCommonBinding) bindings[2]);
        mboundView1 = (Button) bindings[1];
        // Only slots 0 and 1 hold views; slot 2 holds the included binding, which is not a View
        // and must not be cast.
        for (int i = 0; i < 2; i++) ((View) bindings[i]).setTag(null);
        // Links the included binding to this one, so it takes part in this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(privacypolicyCommon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The included binding is invalidated as well; otherwise its views would not rebind along
        // with this one.
        privacypolicyCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included binding also counts, so callers flushing bindings do
            // not skip it.
            return mDirtyFlags != 0 || privacypolicyCommon.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((PrivacyPolicyViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PrivacyPolicyViewModel viewModel) {
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PrivacyPolicyViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // With no model, the include is not rebound either; it runs only after the listener is
            // set.
            return;
        }
        mboundView1.setOnClickListener(viewModel::onAcceptButtonClicked);
        // Executes the included binding's pending work as part of this pass, after the accept
        // button is wired.
        executeBindingsOn(privacypolicyCommon);
    }
}
