/*
 * Keeps the views of a device-check screen in step with a DeviceCheckViewModel. The constructor
 * collects sixteen views from the inflated layout and asks for a first full pass. setViewModel
 * registers this binding as an observer of the view model, and onChangeViewModel turns each
 * reported property change into one bit in mDirtyFlags. executeBindings later takes and clears
 * those bits under the object lock, re-reads only the properties whose bits are set, and turns
 * them into visibilities, colours, drawables and text before writing them to the matching views.
 * Six small listener classes pass button clicks back to the view model's click handlers.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.galvemex.mobileapps.application.SignalRange;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel;

/**
 * Every read or write of mDirtyFlags after construction happens inside synchronized(this).
 * Property changes reported on one thread and a rebinding pass on another can interleave without a
 * set bit being lost.
 */
public class DevicecheckFragmentBindingImpl extends DevicecheckFragmentBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null tells mapBindings that no extra views are collected by id, so only the sixteen numbered
     * views are returned.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Set to GONE when singleSide is true and VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Blink-light button. Its visibility depends on whether blinkLightCanExecute is null, and its
     * enabled state depends on the value it holds.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Shown when the active progressive level is supported. Otherwise it is INVISIBLE, so it keeps
     * its space in the layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Volume step-down button. Its enabled state and image tint follow volumeStepDownEnabled.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView12;
    /**
     * Enabled and disabled together with mboundView14.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the activeProgressiveLevel string.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Volume step-up button. Its enabled state and image tint follow volumeStepUpEnabled.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView15;
    /**
     * Left-side button. Its background and text colour always mirror those of mboundView3.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Right-side button. It looks filled when the left side is not selected.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Battery percentage text. Its text, colour and visibility come from three separate dirty
     * bits.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Receives batteryImageResourceId.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Receives lockImageResourceId.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Receives deviceImageResourceId.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Level meter. It takes an enabled state and a SignalRange from the view model.
     */
    @NonNull
    private final com.galvemex.mobileapps.userinterface.common.controls.LevelMeterControl mboundView8;
    /**
     * Play-beep button. It is enabled according to playBeepCanExecute.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelOnVolumeStepUpButtonClickedAndroidViewViewOnClickListener;
    /**
     * The listener fields start null. Each is created on the first pass that has a non-null view
     * model, and later passes reuse the same object, only retargeting it through setValue.
     */
    private OnClickListenerImpl1 mViewModelOnPlayBeepButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnRightSideButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnVolumeStepDownButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnLeftSideButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnBlinkLightButtonClickedAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns an array of 16 views indexed by binding
     * number. The private constructor then casts that array into the typed fields.
     */
    public DevicecheckFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DevicecheckFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. The view model is the only one,
        // registered as local field id 0 in setViewModel.
        super(bindingComponent, root, 1
            );
        // Each cast must match the view type at that index of the array, or construction throws
        // ClassCastException. The tag of each view is cleared once it has been picked up.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.galvemex.mobileapps.userinterface.common.controls.LevelMeterControl) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Requests the first pass. Without it, the views would keep their layout defaults until
        // some property change arrived.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs. Bit 0x40000 is part of every mask that executeBindings tests,
     * so it alone forces a full refresh. It is also the only bit that applies the white background
     * tints of mboundView12 and mboundView15.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Returns true from the time setViewModel, a reported property change or invalidateAll sets a
     * bit, until executeBindings takes the bits.
     */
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
        // Only the viewModel variable is accepted. Any other id returns false, so the
        // caller knows this layout has no such variable. A value that is not a
        // DeviceCheckViewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel ViewModel) {
        // Moves the observer from any earlier view model to this one under local field id 0, so
        // that later property notifications reach onFieldChange. With null, the next pass writes
        // the defaults: "0%" battery text, the blink button GONE and no click listeners.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask except the tint-only 0x40000 check. A new view model
            // therefore refreshes every view except the two background tints.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered. Any other id reports that
        // nothing changed.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit layout of mDirtyFlags: 0x1 view model, 0x2 singleSide, 0x4 leftSideSelected, 0x8 battery
     * percent, 0x10 battery text colour, 0x20 battery visible, 0x40 battery image, 0x80 lock
     * image, 0x100 device image, 0x200 ambient meter, 0x400 signal range, 0x800 play beep, 0x1000
     * blink light, 0x2000 progressive supported, 0x4000 step down, 0x8000 progressive enabled,
     * 0x10000 progressive level, 0x20000 step up. Bit 0x40000 is set only by invalidateAll.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel ViewModel, int fieldId) {
        // Each known property id sets its own dirty bit and returns true to request a rebind.
        // _all means all properties changed and sets 0x1. An id not listed returns false and
        // no view is refreshed. Several changes before the next pass collapse into one, because
        // bits are only ORed in.
        if (fieldId == BR._all) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.singleSide) {
            // singleSide
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.leftSideSelected) {
            // leftSideSelected
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.batteryPercentForCurrentSide) {
            // batteryPercentForCurrentSide
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.batteryTextColor) {
            // batteryTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.batteryVisible) {
            // batteryVisible
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.batteryImageResourceId) {
            // batteryImageResourceId
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.lockImageResourceId) {
            // lockImageResourceId
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.deviceImageResourceId) {
            // deviceImageResourceId
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.ambientLevelMeterEnabled) {
            // ambientLevelMeterEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.activeSignalRange) {
            // activeSignalRange
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.playBeepCanExecute) {
            // playBeepCanExecute
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.blinkLightCanExecute) {
            // blinkLightCanExecute
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.activeProgressiveLevelSupported) {
            // activeProgressiveLevelSupported
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.volumeStepDownEnabled) {
            // volumeStepDownEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.activeProgressiveLevelEnabled) {
            // activeProgressiveLevelEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.activeProgressiveLevel) {
            // activeProgressiveLevel
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.volumeStepUpEnabled) {
            // volumeStepUpEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change reported while the views
        // are being written sets fresh bits and leads to another pass, rather than being wiped by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so that every step of this pass works against the same view model.
        DeviceCheckViewModel viewModel = mViewModel;
        // These starting values are what the views receive when viewModel is null: false, 0 or
        // null.
        boolean viewModelIsAmbientLevelMeterEnabled = false;
        int viewModelBatteryPercentForCurrentSide = 0;
        java.lang.String viewModelBatteryPercentText = null;
        boolean viewModelPlayBeepCanExecute = false;
        boolean viewModelBlinkLightCanExecute = false;
        int viewModelBlinkLightCanExecuteVisibility = 0;
        OnClickListenerImpl viewModelOnVolumeStepUpButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnPlayBeepButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnRightSideButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnVolumeStepDownButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnLeftSideButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnBlinkLightButtonClickedAndroidViewViewOnClickListener = null;
        boolean viewModelIsLeftSideSelected = false;
        boolean viewModelIsLeftSideSelectedNot = false;
        int mboundView2TextColor = 0;
        Drawable mboundView2Background = null;
        int mboundView3TextColor = 0;
        Drawable mboundView3Background = null;
        boolean viewModelIsActiveProgressiveLevelSupported = false;
        int viewModelIsActiveProgressiveLevelSupportedVisibility = 0;
        int viewModelDeviceImageResourceId = 0;
        int viewModelLockImageResourceId = 0;
        java.lang.String viewModelActiveProgressiveLevel = null;
        boolean viewModelIsVolumeStepDownEnabled = false;
        int viewModelIsVolumeStepDownEnabledColor = 0;
        SignalRange viewModelActiveSignalRange = null;
        boolean viewModelIsActiveProgressiveLevelEnabled = false;
        int viewModelBatteryImageResourceId = 0;
        boolean viewModelIsBatteryVisible = false;
        int viewModelIsBatteryVisibleVisibility = 0;
        boolean viewModelIsVolumeStepUpEnabled = false;
        int viewModelIsVolumeStepUpEnabledColor = 0;
        boolean viewModelIsSingleSide = false;
        int viewModelIsSingleSideVisibility = 0;
        int viewModelBatteryTextColor = 0;

        // Mask 0x7ffff covers bits 0x1 through 0x40000. Each inner mask is 0x40000, plus 0x1, plus
        // the property's own bit. For example, 0x40201 re-reads the ambient meter after
        // invalidateAll, after a new view model or after its own change.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            if ((dirtyFlags & 0x40201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAmbientLevelMeterEnabled
                    viewModelIsAmbientLevelMeterEnabled = viewModel.isAmbientLevelMeterEnabled();
                }
            }
            // Example: a percent of 85 gives "85%". With no view model the value stays 0, so the
            // text is "0%".
            if ((dirtyFlags & 0x40009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.batteryPercentForCurrentSide
                    viewModelBatteryPercentForCurrentSide = viewModel.getBatteryPercentForCurrentSide();
                }
                // read Integer.toString(viewModel.batteryPercentForCurrentSide) + "%"
                viewModelBatteryPercentText = java.lang.Integer.toString(viewModelBatteryPercentForCurrentSide) + "%";
            }
            if ((dirtyFlags & 0x40801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.playBeepCanExecute
                    viewModelPlayBeepCanExecute = viewModel.getPlayBeepCanExecute();
                }
            }
            // The boxed Boolean has three states. Null hides the blink button with GONE, and
            // safeUnbox turns that null into false for setEnabled. TRUE or FALSE show the button
            // and enable it to match.
            if ((dirtyFlags & 0x41001L) != 0) {
                java.lang.Boolean viewModelBlinkLightCanExecuteBoxed = null;
                if (viewModel != null) {
                    // read viewModel.blinkLightCanExecute
                    viewModelBlinkLightCanExecuteBoxed = viewModel.getBlinkLightCanExecute();
                }
                boolean viewModelBlinkLightCanExecuteIsNull = viewModelBlinkLightCanExecuteBoxed == null;
                viewModelBlinkLightCanExecute = ViewDataBinding.safeUnbox(viewModelBlinkLightCanExecuteBoxed);
                if((dirtyFlags & 0x41001L) != 0) {
                    if(viewModelBlinkLightCanExecuteIsNull) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // read viewModel.blinkLightCanExecute == null ? View.GONE : View.VISIBLE
                viewModelBlinkLightCanExecuteVisibility = ((viewModelBlinkLightCanExecuteIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Listeners are built only when a view model exists. Otherwise these locals stay null,
            // and the setOnClickListener calls below clear the listener on all six buttons.
            if ((dirtyFlags & 0x40001L) != 0 && viewModel != null) {

                    // read viewModel.onVolumeStepUpButtonClicked(view)
                    if (mViewModelOnVolumeStepUpButtonClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnVolumeStepUpButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnVolumeStepUpButtonClickedAndroidViewViewOnClickListener = mViewModelOnVolumeStepUpButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel.onPlayBeepButtonClicked(view)
                    if (mViewModelOnPlayBeepButtonClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnPlayBeepButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnPlayBeepButtonClickedAndroidViewViewOnClickListener = mViewModelOnPlayBeepButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel.onRightSideButtonClicked(view)
                    if (mViewModelOnRightSideButtonClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnRightSideButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelOnRightSideButtonClickedAndroidViewViewOnClickListener = mViewModelOnRightSideButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel.onVolumeStepDownButtonClicked(view)
                    if (mViewModelOnVolumeStepDownButtonClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnVolumeStepDownButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    viewModelOnVolumeStepDownButtonClickedAndroidViewViewOnClickListener = mViewModelOnVolumeStepDownButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel.onLeftSideButtonClicked(view)
                    if (mViewModelOnLeftSideButtonClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnLeftSideButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    viewModelOnLeftSideButtonClickedAndroidViewViewOnClickListener = mViewModelOnLeftSideButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel.onBlinkLightButtonClicked(view)
                    if (mViewModelOnBlinkLightButtonClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnBlinkLightButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    viewModelOnBlinkLightButtonClickedAndroidViewViewOnClickListener = mViewModelOnBlinkLightButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // Example: with the left side selected, mboundView2 gets the filled left_accent
            // background and white text, while mboundView3 gets right_accentborder and accentColor
            // text. When the left side is not selected, or there is no view model, both buttons
            // swap, so exactly one side looks filled.
            if ((dirtyFlags & 0x40005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLeftSideSelected
                    viewModelIsLeftSideSelected = viewModel.isLeftSideSelected();
                }
                if((dirtyFlags & 0x40005L) != 0) {
                    if(viewModelIsLeftSideSelected) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                    // read !viewModel.isLeftSideSelected
                    viewModelIsLeftSideSelectedNot = !viewModelIsLeftSideSelected;
                    // read !viewModel.isLeftSideSelected ? @color/accentColor : @color/white
                    mboundView2TextColor = getColorFromResource(mboundView2, viewModelIsLeftSideSelectedNot ? R.color.accentColor : R.color.white);
                    // read viewModel.isLeftSideSelected ? @drawable/all_button_rounded_left_accent : @drawable/all_button_rounded_left_accentborder
                    mboundView2Background = AppCompatResources.getDrawable(mboundView2.getContext(),
                            viewModelIsLeftSideSelected ? R.drawable.all_button_rounded_left_accent
                            : R.drawable.all_button_rounded_left_accentborder);
                if((dirtyFlags & 0x40005L) != 0) {
                    if(viewModelIsLeftSideSelectedNot) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x800000000L;
                    }
                }
                    // read !viewModel.isLeftSideSelected ? @color/white : @color/accentColor
                    mboundView3TextColor = ((viewModelIsLeftSideSelectedNot) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.accentColor)));
                    // read !viewModel.isLeftSideSelected ? @drawable/all_button_rounded_right_accent : @drawable/all_button_rounded_right_accentborder
                    mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(),
                            viewModelIsLeftSideSelectedNot ? R.drawable.all_button_rounded_right_accent
                            : R.drawable.all_button_rounded_right_accentborder);
            }
            // INVISIBLE rather than GONE keeps the space of mboundView11 when the feature is not
            // supported. This is also the case with no view model.
            if ((dirtyFlags & 0x42001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isActiveProgressiveLevelSupported
                    viewModelIsActiveProgressiveLevelSupported = viewModel.isActiveProgressiveLevelSupported();
                }
                if((dirtyFlags & 0x42001L) != 0) {
                    if(viewModelIsActiveProgressiveLevelSupported) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                    // read viewModel.isActiveProgressiveLevelSupported ? View.VISIBLE : View.INVISIBLE
                    viewModelIsActiveProgressiveLevelSupportedVisibility = ((viewModelIsActiveProgressiveLevelSupported) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // safeUnbox turns a null Integer, or a missing view model, into 0 before the value
            // reaches setImageViewResource.
            if ((dirtyFlags & 0x40101L) != 0) {
                    // read viewModel.deviceImageResourceId
                    viewModelDeviceImageResourceId = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getDeviceImageResourceId() : null);
            }
            // Follows the same null-to-0 rule as the device image.
            if ((dirtyFlags & 0x40081L) != 0) {
                    // read viewModel.lockImageResourceId
                    viewModelLockImageResourceId = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getLockImageResourceId() : null);
            }
            // Stays null with no view model, and TextViewBindingAdapter.setText then receives null
            // for mboundView14.
            if ((dirtyFlags & 0x50001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeProgressiveLevel
                    viewModelActiveProgressiveLevel = viewModel.getActiveProgressiveLevel();
                }
            }
            // The colour picked here is applied later as an image tint, and only on API 21 or
            // newer. setEnabled runs on every version.
            if ((dirtyFlags & 0x44001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVolumeStepDownEnabled
                    viewModelIsVolumeStepDownEnabled = viewModel.isVolumeStepDownEnabled();
                }
                if((dirtyFlags & 0x44001L) != 0) {
                    if(viewModelIsVolumeStepDownEnabled) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read viewModel.isVolumeStepDownEnabled ? @color/accentColor : @color/disabledGray
                    viewModelIsVolumeStepDownEnabledColor = getColorFromResource(mboundView12, viewModelIsVolumeStepDownEnabled ? R.color.accentColor : R.color.disabledGray);
            }
            // Null with no view model, and passed to setSignalRange unchanged.
            if ((dirtyFlags & 0x40401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeSignalRange
                    viewModelActiveSignalRange = viewModel.getActiveSignalRange();
                }
            }
            // One value feeds the enabled state of both mboundView13 and mboundView14.
            if ((dirtyFlags & 0x48001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isActiveProgressiveLevelEnabled
                    viewModelIsActiveProgressiveLevelEnabled = viewModel.isActiveProgressiveLevelEnabled();
                }
            }
            // A null id, or no view model, becomes 0 here as well.
            if ((dirtyFlags & 0x40041L) != 0) {
                    // read viewModel.batteryImageResourceId
                    viewModelBatteryImageResourceId = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getBatteryImageResourceId() : null);
            }
            // INVISIBLE keeps the battery text's space when it is hidden. Without a view model the
            // text is INVISIBLE.
            if ((dirtyFlags & 0x40021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBatteryVisible
                    viewModelIsBatteryVisible = viewModel.isBatteryVisible();
                }
                if((dirtyFlags & 0x40021L) != 0) {
                    if(viewModelIsBatteryVisible) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                    // read viewModel.isBatteryVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelIsBatteryVisibleVisibility = ((viewModelIsBatteryVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Uses the same colour rule as step-down: accentColor when enabled and disabledGray
            // otherwise. With no view model the value is false, so the button is grey.
            if ((dirtyFlags & 0x60001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVolumeStepUpEnabled
                    viewModelIsVolumeStepUpEnabled = viewModel.isVolumeStepUpEnabled();
                }
                if((dirtyFlags & 0x60001L) != 0) {
                    if(viewModelIsVolumeStepUpEnabled) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.isVolumeStepUpEnabled ? @color/accentColor : @color/disabledGray
                    viewModelIsVolumeStepUpEnabledColor = getColorFromResource(mboundView15, viewModelIsVolumeStepUpEnabled ? R.color.accentColor : R.color.disabledGray);
            }
            // GONE takes mboundView1 out of the layout when singleSide is true. Without a view
            // model, singleSide is false, so mboundView1 stays VISIBLE.
            if ((dirtyFlags & 0x40003L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSingleSide
                    viewModelIsSingleSide = viewModel.isSingleSide();
                }
                if((dirtyFlags & 0x40003L) != 0) {
                    if(viewModelIsSingleSide) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.isSingleSide ? View.GONE : View.VISIBLE
                    viewModelIsSingleSideVisibility = ((viewModelIsSingleSide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The view model names a colour resource; setTextColor below takes the colour value.
            if ((dirtyFlags & 0x40011L) != 0) {
                // Context.getColor turns the colour resource id into a colour. With no view model
                // the colour stays 0, which is fully transparent when passed to setTextColor.
                if (viewModel != null) {
                    // read viewModel.batteryTextColor
                    viewModelBatteryTextColor = mboundView4.getContext().getColor(viewModel.getBatteryTextColor());
                }
            }
        }

        // Each write is guarded by the same mask as the read that produced its value, so a view is
        // touched only when its source was recomputed in this pass.
        if ((dirtyFlags & 0x40003L) != 0) {
            this.mboundView1.setVisibility(viewModelIsSingleSideVisibility);
        }
        if ((dirtyFlags & 0x41001L) != 0) {
            this.mboundView10.setVisibility(viewModelBlinkLightCanExecuteVisibility);
            this.mboundView10.setEnabled(viewModelBlinkLightCanExecute);
        }
        if ((dirtyFlags & 0x40001L) != 0) {
            this.mboundView10.setOnClickListener(viewModelOnBlinkLightButtonClickedAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelOnVolumeStepDownButtonClickedAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelOnVolumeStepUpButtonClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnLeftSideButtonClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnRightSideButtonClickedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnPlayBeepButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            this.mboundView11.setVisibility(viewModelIsActiveProgressiveLevelSupportedVisibility);
        }
        // Runs only on a full invalidate. The white background tint has no view-model input, so
        // setViewModel and property changes never reapply it.
        if ((dirtyFlags & 0x40000L) != 0) {
            // The tint-list calls are made only on API 21 or newer. On older versions these tints
            // are not applied.
            if (getBuildSdkInt() >= 21) {

                    this.mboundView12.setBackgroundTintList(Converters.convertColorToColorStateList(getColorFromResource(mboundView12, R.color.white)));
                    this.mboundView15.setBackgroundTintList(Converters.convertColorToColorStateList(getColorFromResource(mboundView15, R.color.white)));
            }
        }
        if ((dirtyFlags & 0x44001L) != 0) {
            this.mboundView12.setEnabled(viewModelIsVolumeStepDownEnabled);
            if (getBuildSdkInt() >= 21) {

                    this.mboundView12.setImageTintList(Converters.convertColorToColorStateList(viewModelIsVolumeStepDownEnabledColor));
            }
        }
        // Both progressive-level text views share one enabled state.
        if ((dirtyFlags & 0x48001L) != 0) {
            this.mboundView13.setEnabled(viewModelIsActiveProgressiveLevelEnabled);
            this.mboundView14.setEnabled(viewModelIsActiveProgressiveLevelEnabled);
        }
        if ((dirtyFlags & 0x50001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelActiveProgressiveLevel);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            this.mboundView15.setEnabled(viewModelIsVolumeStepUpEnabled);
            if (getBuildSdkInt() >= 21) {

                    this.mboundView15.setImageTintList(Converters.convertColorToColorStateList(viewModelIsVolumeStepUpEnabledColor));
            }
        }
        // Background and text colour of the two side buttons are written together, so they never
        // show a mixed state.
        if ((dirtyFlags & 0x40005L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            this.mboundView2.setTextColor(mboundView2TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
        if ((dirtyFlags & 0x40009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBatteryPercentText);
        }
        if ((dirtyFlags & 0x40011L) != 0) {
            this.mboundView4.setTextColor(viewModelBatteryTextColor);
        }
        if ((dirtyFlags & 0x40021L) != 0) {
            this.mboundView4.setVisibility(viewModelIsBatteryVisibleVisibility);
        }
        if ((dirtyFlags & 0x40041L) != 0) {
            // Each image view gets its resource id through a static helper on
            // PairingDiscoveryHelpViewModel, guarded by its own mask.
            com.galvemex.mobileapps.userinterface.pairingworkflow.PairingDiscoveryHelpViewModel.setImageViewResource(this.mboundView5, viewModelBatteryImageResourceId);
        }
        if ((dirtyFlags & 0x40081L) != 0) {
            com.galvemex.mobileapps.userinterface.pairingworkflow.PairingDiscoveryHelpViewModel.setImageViewResource(this.mboundView6, viewModelLockImageResourceId);
        }
        if ((dirtyFlags & 0x40101L) != 0) {
            com.galvemex.mobileapps.userinterface.pairingworkflow.PairingDiscoveryHelpViewModel.setImageViewResource(this.mboundView7, viewModelDeviceImageResourceId);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
            // The enabled state and the signal range of the level meter use separate bits, so a
            // change to one does not rewrite the other.
            this.mboundView8.setEnabled(viewModelIsAmbientLevelMeterEnabled);
        }
        if ((dirtyFlags & 0x40401L) != 0) {
            this.mboundView8.setSignalRange(viewModelActiveSignalRange);
        }
        // Play beep has a plain boolean with no null case, unlike blink light, so this button is
        // always visible.
        if ((dirtyFlags & 0x40801L) != 0) {
            this.mboundView9.setEnabled(viewModelPlayBeepCanExecute);
        }
    }
    // Listener Stub Implementations
    public  static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to. It is replaced on each pass that has a view
         * model.
         */
        private com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel value;
        /**
         * Returning null for a null target lets the caller pass the result straight to
         * setOnClickListener, which then removes the listener.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is non-null whenever this listener is attached, because setValue hands
            // the listener out only for a non-null view model. Afterwards it is called only with
            // non-null values.
            this.value.onVolumeStepUpButtonClicked(arg0); 
        }
    }
    /**
     * Same pattern as the step-up listener. It is attached to mboundView9.
     */
    public  static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's play-beep handler.
            this.value.onPlayBeepButtonClicked(arg0); 
        }
    }
    /**
     * Attached to mboundView3, the right-side button.
     */
    public  static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel value;
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRightSideButtonClicked(arg0); 
        }
    }
    /**
     * Attached to mboundView12, the step-down button, whose enabled state follows
     * volumeStepDownEnabled.
     */
    public  static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel value;
        public OnClickListenerImpl3 setValue(com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVolumeStepDownButtonClicked(arg0); 
        }
    }
    /**
     * Attached to mboundView2, the left-side button.
     */
    public  static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel value;
        public OnClickListenerImpl4 setValue(com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLeftSideButtonClicked(arg0); 
        }
    }
    /**
     * Attached to mboundView10. When blinkLightCanExecute is null the button is GONE, so it cannot
     * be clicked.
     */
    public  static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel value;
        public OnClickListenerImpl5 setValue(com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's blink-light handler.
            this.value.onBlinkLightButtonClicked(arg0); 
        }
    }
}
