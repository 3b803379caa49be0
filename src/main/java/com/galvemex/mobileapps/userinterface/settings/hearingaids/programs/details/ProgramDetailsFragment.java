/*
 * Shows one program's details, picked by an integer index read from the hosting activity's intent
 * extras. It resolves a ProgramProviderViewModel and a ProgramDetailsViewModel and hands the index
 * to the latter before binding. It also starts and stops the provider together with the fragment.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase;
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramProviderViewModel;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;
import com.galvemex.mobileapps.userinterface.databinding.ProgramdetailsFragmentBinding;

/**
 * Details for one program.
 */
public final class ProgramDetailsFragment extends FragmentBase<ProgramDetailsViewModel> {

  /**
   * Program details program index.
   */
  public static final String PROGRAM_DETAILS_PROGRAM_INDEX_KEY = "program_details_program_index";
  private ProgramProviderViewModel programProviderViewModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ProgramdetailsFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.programdetails_fragment, container, false);
    // Bundle.getInt returns 0 when the key is absent, so an intent without this key shows the
    // first program.
    int programIndex = getActivity().getIntent().getExtras().getInt(PROGRAM_DETAILS_PROGRAM_INDEX_KEY);

    programProviderViewModel = ViewModelResolver.resolve(ProgramProviderViewModel.class);

    viewModel = ViewModelResolver.resolve(ProgramDetailsViewModel.class);
    viewModel.initializeViews(binding, programIndex);
    binding.setViewModel(viewModel);
    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The provider is started here and stopped in onStop, which ties its activity to the
    // fragment's started lifetime.
    programProviderViewModel.start();
  }

  @Override
  public void onStop() {
    super.onStop();
    programProviderViewModel.stop();
  }
}
