/*
 * Binds an AboutViewModel to the about_fragment layout: it finds the views, observes the view
 * model and writes its version into two text views. A long of dirty flags records what changed.
 * setViewModel and property-change callbacks set bits and request a rebind, and executeBindings
 * takes and clears the bits under the object's lock. When any of the three bits is set it
 * refreshes both texts. The first shows the about_version string, a colon and the version; the
 * second shows the version alone.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;

public class AboutFragmentBindingImpl extends AboutFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Maps each view with an id to its slot in the bindings array; slots 0 to 2 hold the root
        // and the two text views bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.imageManufacturerDate, 4);
        sViewsWithIds.put(R.id.imageRef, 5);
        sViewsWithIds.put(R.id.ref, 6);
        sViewsWithIds.put(R.id.imageManufacturer, 7);
        sViewsWithIds.put(R.id.company, 8);
        sViewsWithIds.put(R.id.about_icp_number, 9);
        sViewsWithIds.put(R.id.about_icp_link, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AboutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-slot array, slots 0 to 10, from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AboutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, the view model alone as local field 0. Slots
        // are passed in the parent's parameter order, so slot 10 goes to aboutIcpLink and slot 3
        // to name.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the view has been found, as for the other two bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes text even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; flag 2 alone is enough because executeBindings tests
                // all three bits with 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and it sets the view model; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel ViewModel) {
        // Moves observation to the new view model, so its changes arrive at onFieldChange as local
        // field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setViewModel; other ids return
                // false.
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel ViewModel, int fieldId) {
        // _all marks the whole view model dirty; version sets the flag mapped to
        // viewModel.version.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.version) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a change made during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersion = null;
        com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel viewModel = mViewModel;
        java.lang.String textViewPrintfJavaLangStringViewModelVersion = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the version stays null, and concatenation then shows the word
                // null after the colon; a label Version and version 2.1 give Version: 2.1.
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }

                // read @{viewModel.version}
                textViewPrintfJavaLangStringViewModelVersion = mboundView1.getResources().getString(R.string.about_version) + ": " + viewModelVersion;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both texts are written together, using the values computed above under the same
            // mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewPrintfJavaLangStringViewModelVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): null
    flag mapping end*/
}
