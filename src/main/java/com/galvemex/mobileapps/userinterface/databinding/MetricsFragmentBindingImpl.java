/*
 * Carries a MetricsViewModel into the metrics layout in two steps. First, setViewModel or any
 * change the model reports marks the binding dirty and requests a rebind. Later, executeBindings
 * copies the click listeners and list visibility from the model. Both steps share mDirtyFlags
 * under a lock on this binding, and a null model leaves the views untouched.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel;

/**
 * Binds the query button, the two side headers and the visibility of each side's list in metrics_fragment;
 * any change rebinds every view.
 */
public class MetricsFragmentBindingImpl extends MetricsFragmentBinding {
    /**
     * Maps the ids of views used without a binding expression to their index in the bindings
     * array; indexes 4 to 8 become the parent class's public fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.metrics_query_spinner, 4);
        sViewsWithIds.put(R.id.metrics_left_layout, 5);
        sViewsWithIds.put(R.id.metrics_left_recyclerview, 6);
        sViewsWithIds.put(R.id.metrics_right_layout, 7);
        sViewsWithIds.put(R.id.metrics_right_recyclerview, 8);
    }

    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    /**
     * Zero means nothing to bind; every write stores either 0 or 1, so it acts as one flag
     * covering all views.
     */
    private long mDirtyFlags;

    public MetricsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array: indexes 1 to 3 hold the three views with click
        // bindings and 4 to 8 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MetricsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, which setViewModel uses for the view model as slot 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]);
        mboundView1 = (View) bindings[1];
        mboundView2 = (View) bindings[2];
        mboundView3 = (View) bindings[3];
        // Clears the tags used to locate views in the layout; each entry is cast to View, so every
        // index of bindings is expected to hold one.
        for (Object view : bindings) ((View) view).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests the first bind; since no model is set yet, that bind returns early.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock the writers use, so it sees the latest write from
            // any thread.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is handled and any other id returns false so the caller can
        // tell it was not accepted; a value of the wrong type throws ClassCastException on the
        // cast below.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((MetricsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable MetricsViewModel viewModel) {
        // Moves observation in slot 0 from the previous model to this one, so later property
        // changes of this model arrive at onFieldChange.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        // Announces to anything observing this binding that its own viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any change from the observed model, whatever the property, marks everything dirty;
            // returning true tells the base class to request a rebind.
            mDirtyFlags = 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the model is read, so a change arriving during this pass sets the
            // flag again and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        MetricsViewModel viewModel = mViewModel;
        // With no model, the listeners and visibility from the last bind stay in place.
        if (viewModel == null) {
            return;
        }
        // New method references are created on every pass, each calling the model that was current
        // at that bind.
        mboundView1.setOnClickListener(viewModel::onQueryButtonClicked);
        mboundView2.setOnClickListener(viewModel::onLeftHeaderClicked);
        mboundView3.setOnClickListener(viewModel::onRightHeaderClicked);
        // GONE removes a list from layout instead of just hiding it; for example, getIsLeftVisible
        // false makes the left list take no space while the right list is unaffected.
        metricsLeftRecyclerview.setVisibility(viewModel.getIsLeftVisible() ? View.VISIBLE : View.GONE);
        metricsRightRecyclerview.setVisibility(viewModel.getIsRightVisible() ? View.VISIBLE : View.GONE);
    }
}
