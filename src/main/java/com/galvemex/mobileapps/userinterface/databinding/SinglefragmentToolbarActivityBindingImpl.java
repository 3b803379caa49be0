/*
 * Forwards this activity binding's view model, invalidation, pending state and lifecycle owner to
 * the included toolbar binding. Each of those operations is mirrored on mboundView1.
 * executeBindings hands the toolbar binding the current model and runs its bindings immediately,
 * so parent and child refresh in the same pass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel;

/**
 * singlefragment_toolbar_activity includes singlefragment_toolbar (slot 1) and hands it the view
 * model; the activity finds its two fragment containers by id.
 */
public class SinglefragmentToolbarActivityBindingImpl extends SinglefragmentToolbarActivityBinding {
    /**
     * Sized to the 2 binding slots. Its one entry, registered at slot 0, places the
     * singlefragment_toolbar include into slot 1.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, new String[] {"singlefragment_toolbar"}, new int[] {1},
                new int[] {R.layout.singlefragment_toolbar});
    }
    @NonNull
    private final SinglefragmentToolbarBinding mboundView1;
    private long mDirtyFlags;

    public SinglefragmentToolbarActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings put the included layout's binding into slot 1, not a
        // plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private SinglefragmentToolbarActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView1 = (SinglefragmentToolbarBinding) bindings[1];
        // Clears only the root's tag. The included views belong to the child binding.
        root.setTag(null);
        // Registers the toolbar binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidates the child as well, so a full refresh reaches both layouts.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports a pending bind when either this binding or the toolbar binding still has one.
        return mboundView1.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((SingleFragmentToolbarActivityViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable SingleFragmentToolbarActivityViewModel viewModel) {
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the child the same owner, so it observes lifecycle-aware data under this
        // activity's lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Passes the model even when it is null. This binding has no early return, so the child
        // always receives the current value.
        mboundView1.setViewModel(mViewModel);
        // Runs the child's pending bindings now rather than in a separate later pass.
        executeBindingsOn(mboundView1);
    }
}
