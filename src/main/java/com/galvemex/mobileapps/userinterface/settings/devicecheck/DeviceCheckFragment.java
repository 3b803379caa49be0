/*
 * Inflates the device check layout through data binding and attaches a resolved
 * DeviceCheckViewModel to it, so the layout's bindings read from that view model.
 */
package com.galvemex.mobileapps.userinterface.settings.devicecheck;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;
import com.galvemex.mobileapps.userinterface.databinding.DevicecheckFragmentBinding;

/**
 * Fragment to display device check.
 */
public final class DeviceCheckFragment extends FragmentBase<DeviceCheckViewModel> {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    DevicecheckFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.devicecheck_fragment, container, false);
    // Assigns the inherited viewModel field before binding, so the binding receives the resolved
    // instance.
    viewModel = ViewModelResolver.resolve(DeviceCheckViewModel.class);
    binding.setViewModel(viewModel);
    return binding.getRoot();
  }
}
