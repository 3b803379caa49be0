/*
 * Binds a PairingIntroductionViewModel to four buttons: start, the two instruction choices and use
 * demo. Slot 0 observes the model and slot 1 the model's demo-enable observable, registered during
 * each executeBindings. A change from either, or a new model, sets mDirtyFlags and requests a
 * rebind. The rebind rewires all four click listeners and copies the demo button's enabled state.
 * The description text is found by id through sViewsWithIds and exposed, but it is not bound here.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingIntroductionViewModel;

public class PairingIntroductionFragmentBindingImpl extends PairingIntroductionFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the description text view at slot 5 by its view id rather than by a binding tag.
        sViewsWithIds.put(R.id.pairingintroduction_description_textview, 5);
    }
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    private long mDirtyFlags;

    public PairingIntroductionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at 0, the four buttons at 1 to 4 and the description
        // text at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PairingIntroductionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the model and its demo-enable observable.
        super(bindingComponent, root, 2, (TextView) bindings[5]);
        mboundView1 = (Button) bindings[1];
        mboundView2 = (Button) bindings[2];
        mboundView3 = (Button) bindings[3];
        mboundView4 = (Button) bindings[4];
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
        setViewModel((PairingIntroductionViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PairingIntroductionViewModel viewModel) {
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
        PairingIntroductionViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Registered on each pass so slot 1 follows the observable of the model in use now; its
        // changes then re-enable or disable the demo button.
        updateRegistration(1, viewModel.getCanExecuteSetDemoIsEnabled());
        mboundView1.setOnClickListener(viewModel::onStartButtonClicked);
        mboundView2.setOnClickListener(viewModel::onShowNonRechargeableInstructionsButtonClicked);
        mboundView3.setOnClickListener(viewModel::onShowRechargeableInstructionsButtonClicked);
        mboundView4.setOnClickListener(viewModel::onUseDemoButtonClicked);
        // Read after registration, so a change between the two still reaches onFieldChange.
        mboundView4.setEnabled(viewModel.getCanExecuteSetDemoIsEnabled().get());
    }
}
