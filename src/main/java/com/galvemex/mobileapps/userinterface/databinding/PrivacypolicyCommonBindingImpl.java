/*
 * Tracks a layout whose only mapped view is a WebView, with no observed fields. The binding keeps
 * nothing but a pending flag, which invalidateAll sets and executeBindings clears without touching
 * any view.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * privacypolicy_common is a merge layout (bound from its root views); it has no variables.
 */
public class PrivacypolicyCommonBindingImpl extends PrivacypolicyCommonBinding {
    private long mDirtyFlags;

    public PrivacypolicyCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Maps bindings across the array of root views with a count of 1, so slot 0 holds the
        // WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PrivacypolicyCommonBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Uses the first root view as the base class's root. A localFieldCount of 0 means nothing
        // is observed.
        super(bindingComponent, root[0], 0, (WebView) bindings[0]);
        privacyPolicyWebview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so generic binding code sees that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field exists that could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
