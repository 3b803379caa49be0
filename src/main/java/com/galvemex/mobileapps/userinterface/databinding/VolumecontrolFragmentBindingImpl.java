/*
 * Binds a volume control screen to two observable view models: one supplies left and right
 * connection state, the other supplies initialization, split or combined sliders, indicator
 * positions and values, discrete ranges and button states. Setting either model, or a change
 * notification from one, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, reads just the values whose mask matches them, and
 * writes them into the matching views. Two small listener classes forward button clicks to the
 * volume control view model and are reused across rebinds.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.BindingAdaptersKt;

/**
 * All pending work is tracked in one long of dirty bits. Bits 0x1 and 0x2 stand for replacing the
 * status or the volume model, bits 0x4 up to 0x8000000 for single properties, and 0x10000000 for a
 * full refresh. Bits above that are set only in a local copy during a pass.
 */
public class VolumecontrolFragmentBindingImpl extends VolumecontrolFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers the id of the left and right slider layout so that mapBindings puts that view
        // into slot 16, the slot the private constructor casts to LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.volumecontrol_leftrightslider_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have no field in the base binding and are kept here. Slot 1 is a SpinnerControl
     * shown while the model is not initialized, slot 2 a text label, slot 4 the split or join
     * button, slot 5 the button that starts advanced control, and slot 6 a layout shown once the
     * model is initialized.
     */
    @NonNull
    private final com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelOnSplitCombineVolumeButtonClickedAndroidViewViewOnClickListener;
    /**
     * Both listener instances are created on the first bind that has a model. Later rebinds only
     * re-point them to the current model through setValue, so no new listener is allocated per
     * pass.
     */
    private OnClickListenerImpl1 mViewModelStartAdvancedControlActivityAndroidViewViewOnClickListener;
    // processed bit flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into 17 slots, numbered 0 to 16, and the private
     * constructor then casts and stores them.
     */
    public VolumecontrolFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base class is the number of observed objects. It matches registration
     * slots 0 and 1, used by the two setters and by onFieldChange.
     */
    private VolumecontrolFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.galvemex.mobileapps.userinterface.common.controls.ValueIndicatorControl) bindings[9]
            , (com.galvemex.mobileapps.userinterface.common.controls.slider.VolumeSliderControl) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (com.galvemex.mobileapps.userinterface.common.controls.slider.VolumeSliderControl) bindings[11]
            , (com.galvemex.mobileapps.userinterface.common.controls.ValueIndicatorControl) bindings[12]
            , (com.galvemex.mobileapps.userinterface.common.controls.ValueIndicatorControl) bindings[8]
            , (com.galvemex.mobileapps.userinterface.common.controls.slider.VolumeSliderControl) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each stored view's tag is reset once the view has been located, which leaves the tag
        // empty for other uses.
        this.fragmentPlaceholder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.volumecontrolAdvancedoptionFragmentcontainer.setTag(null);
        this.volumecontrolLeftvolumeIndicator.setTag(null);
        this.volumecontrolLeftvolumeSlider.setTag(null);
        this.volumecontrolProgramsFragmentcontainer.setTag(null);
        this.volumecontrolRighttvolumeSlider.setTag(null);
        this.volumecontrolRightvolumeIndicator.setTag(null);
        this.volumecontrolSinglevolumeIndicator.setTag(null);
        this.volumecontrolSinglevolumeSlider.setTag(null);
        this.volumecontrolSplitcombinevolumeButtons.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass, so every view gets an initial value even before a model is set; with no
        // model, for example, the spinner is VISIBLE and the content containers are GONE.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10000000, a bit that every mask in executeBindings
     * includes. The next pass therefore reads and applies every value, and the bits it overwrote
     * are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so work is reported as pending before the first pass.
            // Once executeBindings has cleared the bits, this returns false until a setter, a
            // property change or invalidateAll sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. A non-null value of the wrong type fails at the
     * cast with ClassCastException. An unknown id changes nothing and returns false, so the caller
     * can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hearingDeviceStatusViewModel == variableId) {
            setHearingDeviceStatusViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.VolumeControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHearingDeviceStatusViewModel(@Nullable com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel HearingDeviceStatusViewModel) {
        // Slot 0 moves change observation from the previous status model to this one, or drops it
        // when this one is null. onFieldChange case 0 then reports changes from the model now
        // held.
        updateRegistration(0, HearingDeviceStatusViewModel);
        this.mHearingDeviceStatusViewModel = HearingDeviceStatusViewModel;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x1000000d. That mask drives both connection reads and the
            // advanced button's enabled state and tint, so replacing the model refreshes all
            // three.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding that the variable changed.
        // requestRebind schedules executeBindings instead of binding right away.
        notifyPropertyChanged(BR.hearingDeviceStatusViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.VolumeControlViewModel ViewModel) {
        // Slot 1 moves observation to the new volume control model, so onFieldChange case 1 reacts
        // to it alone.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask that reads the volume model, so replacing it refreshes all
            // its views and re-points both listeners. With a null model the pass writes defaults
            // such as false, 0, 0.0 and null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this with the registration slot of the object that changed: 0 for the
     * status model, 1 for the volume model. A true result makes the base binding request a rebind.
     * An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHearingDeviceStatusViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.VolumeControlViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * _all is handled like replacing the object: it sets 0x1, so both connection values are
     * read again. Any other property of this view model returns false and schedules nothing.
     */
    private boolean onChangeHearingDeviceStatusViewModel(com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel HearingDeviceStatusViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isLeftSideConnected
        else if (fieldId == BR.isLeftSideConnected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isRightSideConnected
        else if (fieldId == BR.isRightSideConnected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each observable property of the volume model to its own bit, doubling from 0x10 up to
     * 0x8000000, just below the full refresh bit 0x10000000. Each bit selects only the reads and
     * view writes whose mask contains it. Example: a leftVolumeCurrent notification sets 0x40000,
     * which only mask 0x10040002 matches, so just the left indicator's current value is read and
     * applied.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.VolumeControlViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isInitialized
        else if (fieldId == BR.isInitialized) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // availableSides
        else if (fieldId == BR.availableSides) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // showCombineSplitButton
        else if (fieldId == BR.showCombineSplitButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // isSplitJoinButtonEnabled
        else if (fieldId == BR.isSplitJoinButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // isSliderSplit
        else if (fieldId == BR.isSliderSplit) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // isAdvancedControlAvailable
        else if (fieldId == BR.isAdvancedControlAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // combinedVolumeDiscreteRange
        else if (fieldId == BR.combinedVolumeDiscreteRange) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // setCombinedVolumeCanExecute
        else if (fieldId == BR.setCombinedVolumeCanExecute) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // isCombinedVolumePressed
        else if (fieldId == BR.isCombinedVolumePressed) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // combinedVolumeIndicatorPositionY
        else if (fieldId == BR.combinedVolumeIndicatorPositionY) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // combinedVolumeCurrent
        else if (fieldId == BR.combinedVolumeCurrent) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // bothIsMicAttenuationIconShown
        else if (fieldId == BR.bothIsMicAttenuationIconShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // isLeftVolumePressed
        else if (fieldId == BR.isLeftVolumePressed) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // leftVolumeIndicatorPositionY
        else if (fieldId == BR.leftVolumeIndicatorPositionY) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // leftVolumeCurrent
        else if (fieldId == BR.leftVolumeCurrent) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // leftIsMicAttenuationIconShown
        else if (fieldId == BR.leftIsMicAttenuationIconShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // leftVolumeDiscreteRange
        else if (fieldId == BR.leftVolumeDiscreteRange) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // setLeftVolumeCanExecute
        else if (fieldId == BR.setLeftVolumeCanExecute) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // rightVolumeDiscreteRange
        else if (fieldId == BR.rightVolumeDiscreteRange) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // setRightVolumeCanExecute
        else if (fieldId == BR.setRightVolumeCanExecute) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // isRightVolumePressed
        else if (fieldId == BR.isRightVolumePressed) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // rightVolumeIndicatorPositionY
        else if (fieldId == BR.rightVolumeIndicatorPositionY) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // rightVolumeCurrent
        else if (fieldId == BR.rightVolumeCurrent) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // rightIsMicAttenuationIconShown
        else if (fieldId == BR.rightIsMicAttenuationIconShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // Any other property id of the volume model is ignored and schedules no rebind.
        return false;
    }

    /**
     * Works in two phases. First it reads each value whose mask matches the taken bits, then it
     * writes to views under the same masks, so a view attribute is touched only when a bit it
     * depends on was set. Each mask combines 0x10000000 for a full refresh, the bit for replacing
     * the owning model, and the property's own bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step. A change that arrives while the views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are copied to locals once, so the whole pass works from the same pair even
        // if a setter replaces one of them meanwhile.
        com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel hearingDeviceStatusViewModel = mHearingDeviceStatusViewModel;
        com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.VolumeControlViewModel viewModel = mViewModel;
        // These defaults are what views receive for a value whose model is null: false, 0, 0.0 and
        // null.
        boolean hearingDeviceStatusViewModelIsLeftSideConnected = false;
        boolean hearingDeviceStatusViewModelIsRightSideConnected = false;
        boolean hearingDeviceStatusViewModelIsAnySideConnected = false;
        int hearingDeviceStatusViewModelIsAnySideConnectedColorBlackColorDisabledGray = 0;
        boolean viewModelIsCombinedVolumePressed = false;
        int viewModelIsCombinedVolumePressedViewVISIBLEViewModelIsCombinedVolumePressedViewINVISIBLE = 0;
        boolean viewModelIsSplitJoinButtonEnabled = false;
        OnClickListenerImpl viewModelOnSplitCombineVolumeButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelStartAdvancedControlActivityAndroidViewViewOnClickListener = null;
        boolean viewModelSetCombinedVolumeCanExecute = false;
        boolean viewModelIsAdvancedControlAvailable = false;
        float layoutMarginBottom = 0;
        int viewModelIsAdvancedControlAvailableViewVISIBLEViewModelIsAdvancedControlAvailableViewGONE = 0;
        boolean viewModelIsSliderSplit = false;
        java.lang.String viewModelIsSliderSplitVolumecontrolJoinVolumecontrolSplit = null;
        com.galvemex.mobileapps.application.DiscreteRange viewModelRightVolumeDiscreteRange = null;
        com.galvemex.mobileapps.application.DiscreteRange viewModelLeftVolumeDiscreteRange = null;
        boolean viewModelShowCombineSplitButton = false;
        int viewModelShowCombineSplitButtonViewVISIBLEViewModelShowCombineSplitButtonViewGONE = 0;
        float viewModelLeftVolumeIndicatorPositionY = 0;
        boolean viewModelRightIsMicAttenuationIconShown = false;
        boolean viewModelAvailableSidesNOTSET = false;
        boolean viewModelAvailableSidesNOTSETAndViewModelIsInitialized = false;
        int viewModelAvailableSidesNOTSETAndViewModelIsInitializedViewVISIBLEViewGONE = 0;
        float viewModelRightVolumeIndicatorPositionY = 0;
        float viewModelRightVolumeCurrent = 0;
        float viewModelLeftVolumeCurrent = 0;
        float viewModelCombinedVolumeCurrent = 0;
        boolean viewModelIsRightVolumePressed = false;
        int viewModelIsRightVolumePressedViewVISIBLEViewModelIsRightVolumePressedViewINVISIBLE = 0;
        boolean viewModelSetLeftVolumeCanExecute = false;
        boolean viewModelIsInitialized = false;
        int viewModelIsInitializedViewVISIBLEViewModelIsInitializedViewGONE = 0;
        int viewModelIsInitializedViewGONEViewVISIBLE = 0;
        com.galvemex.mobileapps.application.DiscreteRange viewModelCombinedVolumeDiscreteRange = null;
        boolean viewModelIsLeftVolumePressed = false;
        int viewModelIsLeftVolumePressedViewVISIBLEViewModelIsLeftVolumePressedViewINVISIBLE = 0;
        float viewModelCombinedVolumeIndicatorPositionY = 0;
        boolean viewModelLeftIsMicAttenuationIconShown = false;
        boolean viewModelBothIsMicAttenuationIconShown = false;
        boolean viewModelSetRightVolumeCanExecute = false;

        // 0x1000000d is 0x10000000 plus 0x1, 0x4 and 0x8. A full refresh, replacing the status
        // model, or either connection change all lead here.
        if ((dirtyFlags & 0x1000000dL) != 0) {

                if (hearingDeviceStatusViewModel != null) {
                    // read hearingDeviceStatusViewModel.isLeftSideConnected
                    hearingDeviceStatusViewModelIsLeftSideConnected = hearingDeviceStatusViewModel.getIsLeftSideConnected();
                }
            if((dirtyFlags & 0x1000000dL) != 0) {
                // Bits from 0x200000000 upward record which branch a condition took during this
                // pass. They live only in the local dirtyFlags and are not written back to
                // mDirtyFlags.
                if(hearingDeviceStatusViewModelIsLeftSideConnected) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        // 0x8000000000000 marks left as not connected. Only then does the later
                        // block read the right side, matching the short-circuit in the any-side
                        // expression.
                        dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        // Pressing the combined slider shows its indicator. When it is not pressed, INVISIBLE
        // hides the indicator while keeping its layout space, so the slider does not shift.
        if ((dirtyFlags & 0x10001002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCombinedVolumePressed
                    viewModelIsCombinedVolumePressed = viewModel.getIsCombinedVolumePressed();
                }
            if((dirtyFlags & 0x10001002L) != 0) {
                if(viewModelIsCombinedVolumePressed) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

            // read viewModel.isCombinedVolumePressed ? View.VISIBLE : View.INVISIBLE
            viewModelIsCombinedVolumePressedViewVISIBLEViewModelIsCombinedVolumePressedViewINVISIBLE = ((viewModelIsCombinedVolumePressed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x10000082L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSplitJoinButtonEnabled
                    viewModelIsSplitJoinButtonEnabled = viewModel.getIsSplitJoinButtonEnabled();
                }
        }
        // Both click listeners depend only on the model object itself, so they are rebuilt only on
        // 0x2 or a full refresh. With a null model both locals stay null and both buttons lose
        // their listeners.
        if ((dirtyFlags & 0x10000002L) != 0) {

                if (viewModel != null) {
                    // read (viewModel)::onSplitCombineVolumeButtonClicked
                    viewModelOnSplitCombineVolumeButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnSplitCombineVolumeButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSplitCombineVolumeButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSplitCombineVolumeButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel)::startAdvancedControlActivity
                    viewModelStartAdvancedControlActivityAndroidViewViewOnClickListener = (((mViewModelStartAdvancedControlActivityAndroidViewViewOnClickListener == null) ? (mViewModelStartAdvancedControlActivityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelStartAdvancedControlActivityAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x10000802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.setCombinedVolumeCanExecute
                    viewModelSetCombinedVolumeCanExecute = viewModel.getSetCombinedVolumeCanExecute();
                }
        }
        // When advanced control is available, mboundView4 gets the no-margin dimension and
        // mboundView5 is VISIBLE. When it is not, mboundView4 keeps the medium margin and
        // mboundView5 is GONE. The dimension is resolved to pixels through the button's resources.
        if ((dirtyFlags & 0x10000202L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAdvancedControlAvailable
                    viewModelIsAdvancedControlAvailable = viewModel.getIsAdvancedControlAvailable();
                }
            if((dirtyFlags & 0x10000202L) != 0) {
                if(viewModelIsAdvancedControlAvailable) {
                        dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                                dirtyFlags |= 0x80000000000L;
                }
            }

                // read viewModel.isAdvancedControlAvailable ? @dimen/all_no_margin : @dimen/all_medium_margin
                layoutMarginBottom = mboundView4.getResources().getDimension(((viewModelIsAdvancedControlAvailable) ? (R.dimen.all_no_margin) : (R.dimen.all_medium_margin)));
                // read viewModel.isAdvancedControlAvailable ? View.VISIBLE : View.GONE
                viewModelIsAdvancedControlAvailableViewVISIBLEViewModelIsAdvancedControlAvailableViewGONE = ((viewModelIsAdvancedControlAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // true selects the join string resource and false the split string. The text is resolved
        // here and set on mboundView4 in the second phase.
        if ((dirtyFlags & 0x10000102L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSliderSplit
                    viewModelIsSliderSplit = viewModel.getIsSliderSplit();
                }
            if((dirtyFlags & 0x10000102L) != 0) {
                if(viewModelIsSliderSplit) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }

                // read viewModel.isSliderSplit ? @string/volumecontrol_join : @string/volumecontrol_split
                viewModelIsSliderSplitVolumecontrolJoinVolumecontrolSplit = mboundView4.getResources().getString(((viewModelIsSliderSplit) ? (R.string.volumecontrol_join) : (R.string.volumecontrol_split)));
        }
        // A discrete range stays null when the model is null and is passed to the slider as it is.
        if ((dirtyFlags & 0x10400002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightVolumeDiscreteRange
                    viewModelRightVolumeDiscreteRange = viewModel.getRightVolumeDiscreteRange();
                }
        }
        if ((dirtyFlags & 0x10100002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftVolumeDiscreteRange
                    viewModelLeftVolumeDiscreteRange = viewModel.getLeftVolumeDiscreteRange();
                }
        }
        // Hidden uses GONE, so mboundView4 frees its layout space when the model says not to show
        // it.
        if ((dirtyFlags & 0x10000042L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showCombineSplitButton
                    viewModelShowCombineSplitButton = viewModel.getShowCombineSplitButton();
                }
            if((dirtyFlags & 0x10000042L) != 0) {
                if(viewModelShowCombineSplitButton) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

            // read viewModel.showCombineSplitButton ? View.VISIBLE : View.GONE
            viewModelShowCombineSplitButtonViewVISIBLEViewModelShowCombineSplitButtonViewGONE = ((viewModelShowCombineSplitButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10020002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftVolumeIndicatorPositionY
                    viewModelLeftVolumeIndicatorPositionY = viewModel.getLeftVolumeIndicatorPositionY();
                }
        }
        if ((dirtyFlags & 0x18000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightIsMicAttenuationIconShown
                    viewModelRightIsMicAttenuationIconShown = viewModel.getRightIsMicAttenuationIconShown();
                }
        }
        // With a null model, null is compared with NOT_SET, which gives false, so the label stays
        // GONE. The mask holds both 0x10 and 0x20, so either property change re-evaluates it.
        if ((dirtyFlags & 0x10000032L) != 0) {

                // read viewModel.availableSides == Sides.NOT_SET
                viewModelAvailableSidesNOTSET = ((viewModel != null ? viewModel.getAvailableSides() : null) == (com.galvemex.mobileapps.audiologicalcore.Sides.NOT_SET));
            if((dirtyFlags & 0x10000032L) != 0) {
                if(viewModelAvailableSidesNOTSET) {
                        // 0x40000000000 flags NOT_SET so the later block reads isInitialized,
                        // which the isInitialized block skips when only availableSides changed.
                        // Example: only 0x20 is set and the sides become NOT_SET; this bit is set,
                        // isInitialized is read there, and the label becomes VISIBLE if the model
                        // is initialized.
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x12000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightVolumeIndicatorPositionY
                    viewModelRightVolumeIndicatorPositionY = viewModel.getRightVolumeIndicatorPositionY();
                }
        }
        if ((dirtyFlags & 0x14000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightVolumeCurrent
                    viewModelRightVolumeCurrent = viewModel.getRightVolumeCurrent();
                }
        }
        if ((dirtyFlags & 0x10040002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftVolumeCurrent
                    viewModelLeftVolumeCurrent = viewModel.getLeftVolumeCurrent();
                }
        }
        if ((dirtyFlags & 0x10004002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.combinedVolumeCurrent
                    viewModelCombinedVolumeCurrent = viewModel.getCombinedVolumeCurrent();
                }
        }
        // The right indicator follows the same pressed rule as the others: VISIBLE while pressed,
        // INVISIBLE otherwise.
        if ((dirtyFlags & 0x11000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRightVolumePressed
                    viewModelIsRightVolumePressed = viewModel.getIsRightVolumePressed();
                }
            if((dirtyFlags & 0x11000002L) != 0) {
                if(viewModelIsRightVolumePressed) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }

            // read viewModel.isRightVolumePressed ? View.VISIBLE : View.INVISIBLE
            viewModelIsRightVolumePressedViewVISIBLEViewModelIsRightVolumePressedViewINVISIBLE = ((viewModelIsRightVolumePressed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x10200002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.setLeftVolumeCanExecute
                    viewModelSetLeftVolumeCanExecute = viewModel.getSetLeftVolumeCanExecute();
                }
        }
        // One read yields two opposite visibilities. The content containers and mboundView6 use
        // VISIBLE or GONE, while mboundView1 uses the inverse, so from this binding one group is
        // GONE whenever the other shows.
        if ((dirtyFlags & 0x10000012L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInitialized
                    viewModelIsInitialized = viewModel.getIsInitialized();
                }
            if((dirtyFlags & 0x10000012L) != 0) {
                if(viewModelIsInitialized) {
                        dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x2000000000000L;
                }
            }

            // read viewModel.isInitialized ? View.VISIBLE : View.GONE
            viewModelIsInitializedViewVISIBLEViewModelIsInitializedViewGONE = ((viewModelIsInitialized) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isInitialized ? View.GONE : View.VISIBLE
                viewModelIsInitializedViewGONEViewVISIBLE = ((viewModelIsInitialized) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x10000402L) != 0) {

                if (viewModel != null) {
                    // read viewModel.combinedVolumeDiscreteRange
                    viewModelCombinedVolumeDiscreteRange = viewModel.getCombinedVolumeDiscreteRange();
                }
        }
        // The left indicator is shown only while the left slider is reported pressed.
        if ((dirtyFlags & 0x10010002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLeftVolumePressed
                    viewModelIsLeftVolumePressed = viewModel.getIsLeftVolumePressed();
                }
            if((dirtyFlags & 0x10010002L) != 0) {
                if(viewModelIsLeftVolumePressed) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

            // read viewModel.isLeftVolumePressed ? View.VISIBLE : View.INVISIBLE
            viewModelIsLeftVolumePressedViewVISIBLEViewModelIsLeftVolumePressedViewINVISIBLE = ((viewModelIsLeftVolumePressed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x10002002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.combinedVolumeIndicatorPositionY
                    viewModelCombinedVolumeIndicatorPositionY = viewModel.getCombinedVolumeIndicatorPositionY();
                }
        }
        if ((dirtyFlags & 0x10080002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftIsMicAttenuationIconShown
                    viewModelLeftIsMicAttenuationIconShown = viewModel.getLeftIsMicAttenuationIconShown();
                }
        }
        if ((dirtyFlags & 0x10008002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bothIsMicAttenuationIconShown
                    viewModelBothIsMicAttenuationIconShown = viewModel.getBothIsMicAttenuationIconShown();
                }
        }
        if ((dirtyFlags & 0x10800002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.setRightVolumeCanExecute
                    viewModelSetRightVolumeCanExecute = viewModel.getSetRightVolumeCanExecute();
                }
        }
        // the right side is only read when the left side is not connected
        if((dirtyFlags & 0x8000000000000L) != 0) {

                if (hearingDeviceStatusViewModel != null) {
                    // read hearingDeviceStatusViewModel.isRightSideConnected
                    hearingDeviceStatusViewModelIsRightSideConnected = hearingDeviceStatusViewModel.getIsRightSideConnected();
                }
        }
        // isInitialized is needed for the label when no sides are set
        if((dirtyFlags & 0x40000000000L) != 0) {

            if (viewModel != null) {
                // read viewModel.isInitialized
                viewModelIsInitialized = viewModel.getIsInitialized();
            }
            if((dirtyFlags & 0x10000012L) != 0) {
                if(viewModelIsInitialized) {
                        dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // Only NOT_SET sides can make this true. For any other sides value the label is GONE
        // whatever isInitialized holds.
        if((dirtyFlags & 0x10000032L) != 0) {

                // read viewModel.availableSides == Sides.NOT_SET ? viewModel.isInitialized : false
                viewModelAvailableSidesNOTSETAndViewModelIsInitialized = ((viewModelAvailableSidesNOTSET) ? (viewModelIsInitialized) : (false));
            if((dirtyFlags & 0x10000032L) != 0) {
                if(viewModelAvailableSidesNOTSETAndViewModelIsInitialized) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                // read (viewModel.availableSides == Sides.NOT_SET ? viewModel.isInitialized : false) ? View.VISIBLE : View.GONE
                viewModelAvailableSidesNOTSETAndViewModelIsInitializedViewVISIBLEViewGONE = ((viewModelAvailableSidesNOTSETAndViewModelIsInitialized) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: left false and right true give true, so mboundView5 is enabled and tinted
        // black. With a null status model both values stay false, and the button is disabled and
        // tinted disabledGray.
        if((dirtyFlags & 0x1000000dL) != 0) {

                // read hearingDeviceStatusViewModel.isLeftSideConnected ? true : hearingDeviceStatusViewModel.isRightSideConnected
                hearingDeviceStatusViewModelIsAnySideConnected = ((hearingDeviceStatusViewModelIsLeftSideConnected) ? (true) : (hearingDeviceStatusViewModelIsRightSideConnected));
            if((dirtyFlags & 0x1000000dL) != 0) {
                if(hearingDeviceStatusViewModelIsAnySideConnected) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }

                // read isAnySideConnected ? @color/black : @color/disabledGray
                hearingDeviceStatusViewModelIsAnySideConnectedColorBlackColorDisabledGray = getColorFromResource(mboundView5, ((hearingDeviceStatusViewModelIsAnySideConnected) ? (R.color.black) : (R.color.disabledGray)));
        }
        // batch finished
        if ((dirtyFlags & 0x10000012L) != 0) {
            // api target 1

            this.fragmentPlaceholder.setVisibility(viewModelIsInitializedViewVISIBLEViewModelIsInitializedViewGONE);
            this.mboundView1.setVisibility(viewModelIsInitializedViewGONEViewVISIBLE);
            // mboundView6 and the two fragment containers share the initialized visibility with
            // the placeholder and the split button row.
            this.mboundView6.setVisibility(viewModelIsInitializedViewVISIBLEViewModelIsInitializedViewGONE);
            this.volumecontrolAdvancedoptionFragmentcontainer.setVisibility(viewModelIsInitializedViewVISIBLEViewModelIsInitializedViewGONE);
            this.volumecontrolProgramsFragmentcontainer.setVisibility(viewModelIsInitializedViewVISIBLEViewModelIsInitializedViewGONE);
            this.volumecontrolSplitcombinevolumeButtons.setVisibility(viewModelIsInitializedViewVISIBLEViewModelIsInitializedViewGONE);
        }
        if ((dirtyFlags & 0x10000032L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelAvailableSidesNOTSETAndViewModelIsInitializedViewVISIBLEViewGONE);
        }
        // mboundView4 gets five separate writes, each under its own mask. A change to its
        // visibility, enabled state, listener, text or margin touches only that attribute.
        if ((dirtyFlags & 0x10000042L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewModelShowCombineSplitButtonViewVISIBLEViewModelShowCombineSplitButtonViewGONE);
        }
        if ((dirtyFlags & 0x10000082L) != 0) {
            // api target 1

            this.mboundView4.setEnabled(viewModelIsSplitJoinButtonEnabled);
        }
        // A null local here clears the button's listener, which is the case when the model is
        // null.
        if ((dirtyFlags & 0x10000002L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(viewModelOnSplitCombineVolumeButtonClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelStartAdvancedControlActivityAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10000102L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIsSliderSplitVolumecontrolJoinVolumecontrolSplit);
        }
        if ((dirtyFlags & 0x10000202L) != 0) {
            // api target 1

            BindingAdaptersKt.setLayoutMarginBottom(this.mboundView4, layoutMarginBottom);
            // mboundView5 is enabled from the status model but shown from the volume model, so its
            // state depends on both registrations.
            this.mboundView5.setVisibility(viewModelIsAdvancedControlAvailableViewVISIBLEViewModelIsAdvancedControlAvailableViewGONE);
        }
        if ((dirtyFlags & 0x1000000dL) != 0) {
            // api target 1

            this.mboundView5.setEnabled(hearingDeviceStatusViewModelIsAnySideConnected);
            // The tint is applied only when the build SDK is 21 or later. On older builds only the
            // enabled state reflects the connection.
            if(getBuildSdkInt() >= 21) {

                // The color int becomes a single-color state list, so the tint is the same in
                // every state of the button.
                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(hearingDeviceStatusViewModelIsAnySideConnectedColorBlackColorDisabledGray));
            }
        }
        // Each indicator gets four independent writes. A press toggles visibility alone, while the
        // Y position, current value and icon flag follow their own bits.
        if ((dirtyFlags & 0x10010002L) != 0) {
            // api target 1

            this.volumecontrolLeftvolumeIndicator.setVisibility(viewModelIsLeftVolumePressedViewVISIBLEViewModelIsLeftVolumePressedViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10020002L) != 0) {
            // api target 1

            this.volumecontrolLeftvolumeIndicator.setCurrentY(viewModelLeftVolumeIndicatorPositionY);
        }
        if ((dirtyFlags & 0x10040002L) != 0) {
            // api target 1

            this.volumecontrolLeftvolumeIndicator.setCurrentValue(viewModelLeftVolumeCurrent);
        }
        if ((dirtyFlags & 0x10080002L) != 0) {
            // api target 1

            this.volumecontrolLeftvolumeIndicator.setIsMicAttenuationIconShown(viewModelLeftIsMicAttenuationIconShown);
        }
        // Left slider range and enabled state follow bits 0x100000 and 0x200000. Enabled comes
        // from the model's setLeftVolumeCanExecute flag.
        if ((dirtyFlags & 0x10100002L) != 0) {
            // api target 1

            this.volumecontrolLeftvolumeSlider.setDiscreteRange(viewModelLeftVolumeDiscreteRange);
        }
        if ((dirtyFlags & 0x10200002L) != 0) {
            // api target 1

            this.volumecontrolLeftvolumeSlider.setEnabled(viewModelSetLeftVolumeCanExecute);
        }
        // The right slider mirrors the left with bits 0x400000 and 0x800000.
        if ((dirtyFlags & 0x10400002L) != 0) {
            // api target 1

            this.volumecontrolRighttvolumeSlider.setDiscreteRange(viewModelRightVolumeDiscreteRange);
        }
        if ((dirtyFlags & 0x10800002L) != 0) {
            // api target 1

            this.volumecontrolRighttvolumeSlider.setEnabled(viewModelSetRightVolumeCanExecute);
        }
        if ((dirtyFlags & 0x11000002L) != 0) {
            // api target 1

            this.volumecontrolRightvolumeIndicator.setVisibility(viewModelIsRightVolumePressedViewVISIBLEViewModelIsRightVolumePressedViewINVISIBLE);
        }
        if ((dirtyFlags & 0x12000002L) != 0) {
            // api target 1

            this.volumecontrolRightvolumeIndicator.setCurrentY(viewModelRightVolumeIndicatorPositionY);
        }
        if ((dirtyFlags & 0x14000002L) != 0) {
            // api target 1

            this.volumecontrolRightvolumeIndicator.setCurrentValue(viewModelRightVolumeCurrent);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
            // api target 1

            this.volumecontrolRightvolumeIndicator.setIsMicAttenuationIconShown(viewModelRightIsMicAttenuationIconShown);
        }
        if ((dirtyFlags & 0x10001002L) != 0) {
            // api target 1

            this.volumecontrolSinglevolumeIndicator.setVisibility(viewModelIsCombinedVolumePressedViewVISIBLEViewModelIsCombinedVolumePressedViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10002002L) != 0) {
            // api target 1

            this.volumecontrolSinglevolumeIndicator.setCurrentY(viewModelCombinedVolumeIndicatorPositionY);
        }
        if ((dirtyFlags & 0x10004002L) != 0) {
            // api target 1

            this.volumecontrolSinglevolumeIndicator.setCurrentValue(viewModelCombinedVolumeCurrent);
        }
        if ((dirtyFlags & 0x10008002L) != 0) {
            // api target 1

            this.volumecontrolSinglevolumeIndicator.setIsMicAttenuationIconShown(viewModelBothIsMicAttenuationIconShown);
        }
        // The single slider takes the combined range and the combined enabled flag.
        if ((dirtyFlags & 0x10000402L) != 0) {
            // api target 1

            this.volumecontrolSinglevolumeSlider.setDiscreteRange(viewModelCombinedVolumeDiscreteRange);
        }
        if ((dirtyFlags & 0x10000802L) != 0) {
            // api target 1

            this.volumecontrolSinglevolumeSlider.setEnabled(viewModelSetCombinedVolumeCanExecute);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This holds the model the listener forwards to. It is replaced on each bind that has a
         * non-null model.
         */
        private com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.VolumeControlViewModel value;
        /**
         * Returns this for a model and null for none. executeBindings can pass the result straight
         * to setOnClickListener, and a null model then clears the listener.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.VolumeControlViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model from the last setValue call. executeBindings attaches this instance
            // only when that call returned it, that is, with a non-null model.
            this.value.onSplitCombineVolumeButtonClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click starts advanced control on the model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.VolumeControlViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.VolumeControlViewModel value) {
            this.value = value;
            // As above, null in gives null out, so the advanced button loses its listener without
            // a model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startAdvancedControlActivity(arg0); 
        }
    }
}
