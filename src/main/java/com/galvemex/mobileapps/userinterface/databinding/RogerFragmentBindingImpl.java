/*
 * Turns a RogerViewModel's left and right status and licence lists into text for four TextViews.
 * setViewModel observes the model and schedules a rebind. On each rebind, executeBindings formats
 * both sides through status and licenses, which turn null into empty text and fall back to string
 * resources for the other cases.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.application.RogerLicense;
import com.galvemex.mobileapps.application.RogerStatus;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.roger.RogerViewModel;

/**
 * Binds each side's Roger status and licences in roger_fragment; any change rebinds every view.
 */
public class RogerFragmentBindingImpl extends RogerFragmentBinding {
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    private long mDirtyFlags;

    public RogerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 yields slots 0 to 4. Slots 1 to 4 are the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private RogerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        for (Object view : bindings) ((View) view).setTag(null);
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
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((RogerViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable RogerViewModel viewModel) {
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
        RogerViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Writes left status, left licences, right status and right licences to views 1 through 4,
        // in that order.
        mboundView1.setText(status(viewModel.getLeftStatus()));
        mboundView2.setText(licenses(viewModel.getLeftLicenses()));
        mboundView3.setText(status(viewModel.getRightStatus()));
        mboundView4.setText(licenses(viewModel.getRightLicenses()));
    }

    /**
     * Returns empty text for null, the roger_active string for ACTIVE, and roger_inactive for any
     * other value. The string is looked up through the root view's resources on every call.
     */
    private String status(RogerStatus status) {
        return status == null ? "" : getRoot().getResources().getString(status == RogerStatus.ACTIVE ? R.string.roger_active : R.string.roger_inactive);
    }

    /**
     * Returns empty text for a null list and the roger_nolicenses string for an empty one.
     * Otherwise it joins the names with comma and space: licences named A, B and C give "A, B, C".
     */
    private String licenses(ArrayList<RogerLicense> licenses) {
        if (licenses == null) {
            return "";
        }
        if (licenses.isEmpty()) {
            return getRoot().getResources().getString(R.string.roger_nolicenses);
        }
        StringBuilder names = new StringBuilder();
        for (RogerLicense license : licenses) {
            // The separator depends on the builder's current length, not the item's position. A
            // first name that adds no text therefore puts no comma before the next name.
            names.append(names.length() == 0 ? "" : ", ").append(license.getName());
        }
        return names.toString();
    }
}
