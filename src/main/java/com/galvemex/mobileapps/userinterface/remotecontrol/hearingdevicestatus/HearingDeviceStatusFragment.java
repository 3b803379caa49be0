/*
 * Inflates the status strip layout and binds it to the resolved hearing-device status view model.
 * Unlike its sibling fragments, it passes neither the binding nor itself to the view model.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;
import com.galvemex.mobileapps.userinterface.databinding.HearingdevicestatusFragmentBinding;

/**
 * The status strip below the volume sliders: each side's connection state, reconnect button and
 * battery level.
 */
public final class HearingDeviceStatusFragment extends FragmentBase<HearingDeviceStatusViewModel> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HearingdevicestatusFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.hearingdevicestatus_fragment, container, false);
        // VolumeControlFragment resolves this same view model class for a variable of its own
        // layout, through the same resolver call.
        viewModel = ViewModelResolver.resolve(HearingDeviceStatusViewModel.class);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
