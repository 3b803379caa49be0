/*
 * Construction maps four slots: the root at 0, the title and message TextViews tagged at 1 and 2,
 * and the animation found by id at 3. It then schedules a first pass. setViewModel registers on
 * slot 0, so property changes reach onFieldChange, set the single dirty bit and ask for another
 * pass. Each pass reads all three resource ids from the current view model and applies them,
 * whichever one changed.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.tutorial.TutorialPageViewModel;
import com.galvemex.mobileapps.userinterface.common.tutorial.TutorialPageViewModelKt;

/**
 * Binds the animation, title and message of tutorialpage_fragment; any change rebinds every view.
 */
public class TutorialpageFragmentBindingImpl extends TutorialpageFragmentBinding {
    /**
     * Only the animation has a view id entry; the two text views are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tutorialpage_animation, 3);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags;

    public TutorialpageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed because the highest index, 3, is the animation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TutorialpageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] must be a LottieAnimationView or the cast fails during construction.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[3]);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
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
        setViewModel((TutorialPageViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable TutorialPageViewModel viewModel) {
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
        TutorialPageViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // A null view model leaves the animation and both texts as last set.
            return;
        }
        // The animation view and the id go to the static helper in TutorialPageViewModelKt, which
        // decides how to apply them.
        TutorialPageViewModelKt.setAnimationResource(tutorialpageAnimation, viewModel.getAnimationResourceID());
        // Title and message are both re-read on every pass, so a change to either property
        // rewrites both.
        mboundView1.setText(viewModel.getTitleResourceID());
        mboundView2.setText(viewModel.getMessageResourceID());
    }
}
