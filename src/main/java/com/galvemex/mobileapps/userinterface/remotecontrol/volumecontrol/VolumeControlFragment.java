/*
 * Builds the remote-control screen. It inflates the layout, binds both the volume view model and
 * the hearing-device status view model to it, and on first creation adds two child fragments: the
 * program list and the status strip, each into a container of this layout.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolFragmentBinding;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusFragment;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel;
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenFragment;

/**
 * The remote control: the volume sliders, with the program list above them and the hearing-device
 * status strip below.
 */
public final class VolumeControlFragment extends FragmentBase<VolumeControlViewModel> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VolumecontrolFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.volumecontrol_fragment, container, false);
        viewModel = ViewModelResolver.resolve(VolumeControlViewModel.class);
        // Must run before the view model starts.
        viewModel.initializeViews(binding);
        binding.setViewModel(viewModel);
        // The status view model is bound as a second variable of this layout, apart from the one
        // the child status fragment binds in its own layout.
        binding.setHearingDeviceStatusViewModel(ViewModelResolver.resolve(HearingDeviceStatusViewModel.class));
        // Children are added only when there is no saved state. After recreation the child
        // fragment manager restores them, and adding them again would put duplicates into the same
        // containers.
        if (savedInstanceState == null) {
            // Both adds share one transaction, so the two children are committed together.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.volumecontrol_programs_fragmentcontainer, new ProgramListOpenFragment())
                    .add(R.id.fragment_placeholder, new HearingDeviceStatusFragment())
                    .commit();
        }
        return binding.getRoot();
    }
}
