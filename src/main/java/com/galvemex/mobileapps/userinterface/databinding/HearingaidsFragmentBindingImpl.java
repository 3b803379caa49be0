/*
 * Connects five buttons of the hearing aids settings screen to a HearingAidsViewModel.
 * setViewModel registers the model as observable slot 0, stores it and marks the binding dirty.
 * Any notified change of the model sets the same single dirty flag. The next executeBindings pass
 * then redoes every button at once, pointing click listeners at the model's handlers and setting
 * two rows' visibility from its capability flags.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel;

/**
 * Binds the rows of hearingaids_fragment; auto-on and band rows show only when the aids support them.
 */
public class HearingaidsFragmentBindingImpl extends HearingaidsFragmentBinding {
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final Button mboundView5;
    /**
     * One bit only: 1 means a rebind is due and 0 means the views match the model, so no
     * individual property is tracked.
     */
    private long mDirtyFlags;

    public HearingaidsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: the root at index 0 and the five buttons at 1 to 5, in the
        // order the fields below take them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private HearingaidsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView1 = (Button) bindings[1];
        mboundView2 = (Button) bindings[2];
        mboundView3 = (Button) bindings[3];
        mboundView4 = (Button) bindings[4];
        mboundView5 = (Button) bindings[5];
        // Once the views are found, the tags that mapBindings used to locate them are no longer
        // needed, so they are cleared.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first frame binds the buttons as soon as a
        // model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because invalidateAll and onFieldChange may run on another
        // thread than executeBindings.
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
        setViewModel((HearingAidsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable HearingAidsViewModel viewModel) {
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
        // Returning true tells the base class that the change counts, so it schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        HearingAidsViewModel viewModel = mViewModel;
        // With no model, the flag is still cleared and the views keep whatever was bound last.
        if (viewModel == null) {
            return;
        }
        mboundView1.setOnClickListener(viewModel::onProgramsButtonClicked);
        mboundView2.setOnClickListener(viewModel::onStatisticsButtonClicked);
        mboundView3.setOnClickListener(viewModel::onAutoOnButtonClicked);
        // GONE rather than INVISIBLE, so a hidden row leaves no gap between the others.
        mboundView3.setVisibility(viewModel.getHasAutoOnOutOfCharger() ? View.VISIBLE : View.GONE);
        mboundView4.setOnClickListener(viewModel::onBandButtonClicked);
        mboundView4.setVisibility(viewModel.getHasAdaptiveBandwidth() ? View.VISIBLE : View.GONE);
        mboundView5.setOnClickListener(viewModel::onHearingAidsButtonClicked);
    }
}
