/*
 * Ties an AutoOnViewModel to one switch, setting its enabled state, its checked state and its
 * checked-change listener, using the Android Data Binding library. The view model is the single
 * observed object, in slot 0. Its property notifications mark bits in mDirtyFlags and request a
 * rebind, and executeBindings then applies only the parts whose bits are set. A FrameLayout found
 * by id is handed to the base class without any binding.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;

/**
 * Binds AutoOnViewModel to one switch. Dirty bits: 0x1 view model or all properties, 0x2
 * canExecuteSetAutoOn (enabled), 0x4 autoOnEnabled (checked), 0x8 full rebind.
 */
public class AutoOnFragmentBindingImpl extends AutoOnFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are found by id; R.id.autoon_noconectionfragment goes
        // to slot 2 of the binding array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.autoon_noconectionfragment, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.Switch autoOnSwitch;
    // variables
    private com.galvemex.mobileapps.userinterface.databinding.AutoOnFragmentBindingImpl.OnCheckedChangeListenerImpl mAutoOnEnabledListener;

    public AutoOnFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root FrameLayout, 1 for the switch and 2 for the FrameLayout
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AutoOnFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, local field id 0, used for the view model; bindings[2] is passed to
        // the base class.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.autoOnSwitch = (android.widget.Switch) bindings[1];
        this.autoOnSwitch.setTag(null);
        setRootTag(root);
        // Starts the first pass with bit 0x8, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the pending bits is enough here, since 0x8 alone selects every
                // update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon.AutoOnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon.AutoOnViewModel ViewModel) {
        // Slot 0 now follows the new view model, so its property notifications arrive at
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in masks 0x9, 0xb and 0xd, so a new view model refreshes the listener and the
            // checked and enabled states.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return makes the base class request another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon.AutoOnViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon.AutoOnViewModel ViewModel, int fieldId) {
        // _all means every property changed; 0x1 matches all three masks in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // property driving the switch's enabled state
        else if (fieldId == BR.canExecuteSetAutoOn) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // property driving the switch's checked state
        else if (fieldId == BR.autoOnEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Notifications for any other property leave the flags unchanged and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes that arrive mid-pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults leave the switch unchecked, disabled and without a
        // listener.
        com.galvemex.mobileapps.userinterface.databinding.AutoOnFragmentBindingImpl.OnCheckedChangeListenerImpl viewModelOnAutoOnEnabledCheckedChangedAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        boolean viewModelCanExecuteSetAutoOn = false;
        com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon.AutoOnViewModel viewModel = mViewModel;
        boolean viewModelAutoOnEnabled = false;

        // Masks: 0x9 for the listener (view model, full rebind), 0xd for checked (adds
        // autoOnEnabled), 0xb for enabled (adds canExecuteSetAutoOn). Example: a change of
        // autoOnEnabled marks 0x4, which matches only 0xd, so only setChecked runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                // The listener object is made on first use and reused; setValue installs the
                // current view model.
                if(viewModel != null) {
                    // read viewModel::onAutoOnEnabledCheckedChanged
                    viewModelOnAutoOnEnabledCheckedChangedAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAutoOnEnabledListener == null) ? (mAutoOnEnabledListener = new OnCheckedChangeListenerImpl()) : mAutoOnEnabledListener).setValue(viewModel));
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModel != null) {
                        // read viewModel.autoOnEnabled
                        viewModelAutoOnEnabled = viewModel.isAutoOnEnabled();
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModel != null) {
                        // read viewModel.canExecuteSetAutoOn
                        viewModelCanExecuteSetAutoOn = viewModel.getCanExecuteSetAutoOn();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null view model or a false canExecuteSetAutoOn disables the switch.
            this.autoOnSwitch.setEnabled(viewModelCanExecuteSetAutoOn);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter calls setChecked only when the state differs. On the first pass the
            // listener is not yet installed when this runs, so the initial state is not reported
            // to the view model. On later passes the listener installed earlier stays in place and
            // hears the change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoOnSwitch, viewModelAutoOnEnabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // No inverse listener is passed, so the binding does not write the state back; the
            // view model learns of taps only through onAutoOnEnabledCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoOnSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnAutoOnEnabledCheckedChangedAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon.AutoOnViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon.AutoOnViewModel value) {
            this.value = value;
            // Null for a null view model, so the switch is left without a listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Called for user taps and for programmatic setChecked alike, with the switch and its
            // new checked state.
            value.onAutoOnEnabledCheckedChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
