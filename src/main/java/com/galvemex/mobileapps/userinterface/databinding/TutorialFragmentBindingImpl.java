/*
 * Construction maps six slots: the root at 0, three tagged buttons at 1 to 3, and the tab layout
 * and pager at 4 and 5 by view id. Once setViewModel has registered on slot 0, any property change
 * of the view model sets the one dirty bit and schedules executeBindings. That pass reapplies
 * every button state and listener from the view model. The dirty flag is only touched under the
 * instance lock.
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
import com.galvemex.mobileapps.userinterface.common.tutorial.TutorialViewModel;
import com.galvemex.mobileapps.userinterface.common.tutorial.TutorialViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the close, previous and next buttons of tutorial_fragment; the pager and tabs are found by id.
 * Any change of the view model rebinds every view.
 */
public class TutorialFragmentBindingImpl extends TutorialFragmentBinding {
    /**
     * Maps view ids to binding slots for views that carry no binding tag; slots 4 and 5 feed the
     * tab and pager fields passed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.tutorial_viewpager, 5);
    }
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    private long mDirtyFlags;

    public TutorialFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed because the highest index, 5, is the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TutorialFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the views under those ids are a TabLayout and a TutorialViewPager; any
        // other type throws ClassCastException during construction.
        super(bindingComponent, root, 1, (TabLayout) bindings[4], (TutorialViewPager) bindings[5]);
        mboundView1 = (Button) bindings[1];
        mboundView2 = (Button) bindings[2];
        mboundView3 = (Button) bindings[3];
        // Tags are cleared on all six views, the ones found by id too.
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
        setViewModel((TutorialViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable TutorialViewModel viewModel) {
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
        TutorialViewModel viewModel = mViewModel;
        // With no view model the buttons keep their last state and listeners.
        if (viewModel == null) {
            return;
        }
        mboundView1.setOnClickListener(viewModel::onCloseButtonClicked);
        // INVISIBLE rather than GONE keeps the previous button's space on the first screen; from
        // the second screen on it is shown.
        mboundView2.setVisibility(viewModel.getIsFirstScreen() ? View.INVISIBLE : View.VISIBLE);
        mboundView2.setOnClickListener(viewModel::onPreviousButtonClicked);
        // The last screen shows tutorial_done and every other screen tutorial_next; both are
        // string resource ids.
        mboundView3.setText(viewModel.getIsLastScreen() ? R.string.tutorial_done : R.string.tutorial_next);
        mboundView3.setOnClickListener(viewModel::onNextButtonClicked);
    }
}
