/*
 * Typed handle for the volume control screen: it holds eleven views as public final fields and two
 * view models, the volume control one and the hearing device status one. A subclass stores both
 * view models through the abstract setters. The views are three VolumeSliderControl and three
 * ValueIndicatorControl, one of each for left, right and single, besides three FrameLayouts and
 * two LinearLayouts. Only mViewModel has a public getter; the hearing device status model is
 * reachable just through the protected field.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.common.controls.ValueIndicatorControl;
import com.galvemex.mobileapps.userinterface.common.controls.slider.VolumeSliderControl;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel;
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.VolumeControlViewModel;

public abstract class VolumecontrolFragmentBinding extends ViewDataBinding {
    public final FrameLayout fragmentPlaceholder;
    public final FrameLayout volumecontrolAdvancedoptionFragmentcontainer;
    public final LinearLayout volumecontrolLeftrightsliderLayout;
    public final ValueIndicatorControl volumecontrolLeftvolumeIndicator;
    public final VolumeSliderControl volumecontrolLeftvolumeSlider;
    public final FrameLayout volumecontrolProgramsFragmentcontainer;
    public final VolumeSliderControl volumecontrolRighttvolumeSlider;
    public final ValueIndicatorControl volumecontrolRightvolumeIndicator;
    public final ValueIndicatorControl volumecontrolSinglevolumeIndicator;
    public final VolumeSliderControl volumecontrolSinglevolumeSlider;
    public final LinearLayout volumecontrolSplitcombinevolumeButtons;

    @Bindable
    protected HearingDeviceStatusViewModel mHearingDeviceStatusViewModel;
    @Bindable
    protected VolumeControlViewModel mViewModel;

    /**
     * Arguments are assigned strictly by position, and some neighbours share a type: the two
     * leading FrameLayouts, and the indicators in places 8 and 9. Swapping such a pair in the
     * caller still compiles but stores the wrong view in each field.
     */
    protected VolumecontrolFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout fragmentPlaceholder, FrameLayout volumecontrolAdvancedoptionFragmentcontainer,
            LinearLayout volumecontrolLeftrightsliderLayout, ValueIndicatorControl volumecontrolLeftvolumeIndicator,
            VolumeSliderControl volumecontrolLeftvolumeSlider, FrameLayout volumecontrolProgramsFragmentcontainer,
            VolumeSliderControl volumecontrolRighttvolumeSlider, ValueIndicatorControl volumecontrolRightvolumeIndicator,
            ValueIndicatorControl volumecontrolSinglevolumeIndicator, VolumeSliderControl volumecontrolSinglevolumeSlider,
            LinearLayout volumecontrolSplitcombinevolumeButtons) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentPlaceholder = fragmentPlaceholder;
        this.volumecontrolAdvancedoptionFragmentcontainer = volumecontrolAdvancedoptionFragmentcontainer;
        this.volumecontrolLeftrightsliderLayout = volumecontrolLeftrightsliderLayout;
        this.volumecontrolLeftvolumeIndicator = volumecontrolLeftvolumeIndicator;
        this.volumecontrolLeftvolumeSlider = volumecontrolLeftvolumeSlider;
        this.volumecontrolProgramsFragmentcontainer = volumecontrolProgramsFragmentcontainer;
        this.volumecontrolRighttvolumeSlider = volumecontrolRighttvolumeSlider;
        this.volumecontrolRightvolumeIndicator = volumecontrolRightvolumeIndicator;
        this.volumecontrolSinglevolumeIndicator = volumecontrolSinglevolumeIndicator;
        this.volumecontrolSinglevolumeSlider = volumecontrolSinglevolumeSlider;
        this.volumecontrolSplitcombinevolumeButtons = volumecontrolSplitcombinevolumeButtons;
    }

    /**
     * How the hearing device status model is stored, registered and rebound is left to the
     * subclass.
     */
    public abstract void setHearingDeviceStatusViewModel(@Nullable HearingDeviceStatusViewModel hearingDeviceStatusViewModel);

    public abstract void setViewModel(@Nullable VolumeControlViewModel viewModel);

    @Nullable
    public VolumeControlViewModel getViewModel() {
        return mViewModel;
    }
}
