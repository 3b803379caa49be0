/*
 * Copies a ProgramDetailsViewModel into five views: three buttons get click handlers and two text
 * views get names. setViewModel observes the model in slot 0 and schedules a rebind. Any property
 * change the model reports marks the binding dirty, and executeBindings then rewrites all five
 * views in one pass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.details.ProgramDetailsViewModel;

/**
 * Binds close, check, the custom and original names and the edit button of programdetails_fragment.
 */
public class ProgramdetailsFragmentBindingImpl extends ProgramdetailsFragmentBinding {
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    /**
     * Either 1 (rebind pending) or 0. Changes to it are synchronized on this binding.
     */
    private long mDirtyFlags;

    public ProgramdetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 gives slots 0 to 5. Slots 1 to 5 are the five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProgramdetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes one local field: the view model in slot 0.
        super(bindingComponent, root, 1);
        mboundView1 = (Button) bindings[1];
        mboundView2 = (Button) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView5 = (Button) bindings[5];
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
        setViewModel((ProgramDetailsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ProgramDetailsViewModel viewModel) {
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
        // Returns true for any property id. A change that touches neither name still rewrites both
        // texts and replaces all three listeners.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ProgramDetailsViewModel viewModel = mViewModel;
        // Without a model, the views keep their previous texts and listeners.
        if (viewModel == null) {
            return;
        }
        // Each method reference captures the model read for this pass. After a new model is set,
        // the next rebind replaces these listeners.
        mboundView1.setOnClickListener(viewModel::onCloseActionClicked);
        mboundView2.setOnClickListener(viewModel::onCheckActionClicked);
        mboundView3.setText(viewModel.getCustomProgramName());
        mboundView4.setText(viewModel.getOriginalProgramName());
        mboundView5.setOnClickListener(viewModel::onEditImageButtonClicked);
    }
}
