/*
 * Shows the program header and list above the volume sliders. onCreateView resolves two view
 * models. The program list view model gets the binding and is bound to the layout. The program
 * provider view model is not bound; it is only started in onStart and stopped in onStop.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase;
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramProviderViewModel;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistopenFragmentBinding;

/**
 * The program header and list above the volume sliders, with the help and settings toolbar.
 */
public final class ProgramListOpenFragment extends FragmentBase<ProgramListOpenViewModel> {
    /**
     * Set in onCreateView, which the fragment lifecycle runs before onStart, so onStart and onStop
     * use it without a null check.
     */
    private ProgramProviderViewModel programProviderViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VolumecontrolProgramlistopenFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.volumecontrol_programlistopen_fragment, container, false);
        // Started and stopped with this fragment, so the programs stay current while it shows.
        programProviderViewModel = ViewModelResolver.resolve(ProgramProviderViewModel.class);
        viewModel = ViewModelResolver.resolve(ProgramListOpenViewModel.class);
        viewModel.initializeViews(binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The base onStart runs first, and then the provider starts.
        programProviderViewModel.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each stop pairs with the start in onStart on the same instance, so returning to this
        // fragment starts the provider again.
        programProviderViewModel.stop();
    }
}
