/*
 * Shows the remote-control tutorial as a full-width dialog. onCreateView hands the tutorial view
 * model the binding and this fragment, then the child fragment manager, then four page
 * descriptors, and only after all of that binds the view model to the layout. Each descriptor
 * pairs a title string and a message string with the same raw animation resource.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase;
import com.galvemex.mobileapps.userinterface.common.controls.pageview.PageDescriptor;
import com.galvemex.mobileapps.userinterface.common.tutorial.TutorialViewModel;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;
import com.galvemex.mobileapps.userinterface.databinding.TutorialFragmentBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The remote control's tutorial: one page each for volume, left and right, muting and programs.
 */
public final class VolumeTutorialDialogFragment extends DialogFragmentBase<TutorialViewModel> {

    @Override
    protected boolean getIsWidthMatchParent() {
        // True, so the tutorial dialog spans the full width, like the welcome dialog that leads to
        // it.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TutorialFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_fragment, container, false);
        viewModel = ViewModelResolver.resolve(TutorialViewModel.class);
        // The views, the fragment manager and the pages are all given before setViewModel, so the
        // layout's first read finds a fully prepared view model.
        viewModel.initializeViews(binding, this);
        // The child manager is used, so any fragments the view model adds belong to this dialog
        // rather than to the hosting activity.
        viewModel.initializeFragmentManager(getChildFragmentManager());
        // A new list each time: right-to-left layouts reverse it in place.
        viewModel.initializePageDescriptors(new ArrayList<>(Arrays.asList(
                new PageDescriptor(R.string.volumetutorial_volume_title, R.string.volumetutorial_volume_message, R.raw.all_placeholder_animation),
                new PageDescriptor(R.string.volumetutorial_split_title, R.string.volumetutorial_split_message, R.raw.all_placeholder_animation),
                new PageDescriptor(R.string.volumetutorial_mute_title, R.string.volumetutorial_mute_message, R.raw.all_placeholder_animation),
                new PageDescriptor(R.string.volumetutorial_programs_title, R.string.volumetutorial_programs_message, R.raw.all_placeholder_animation))));
        // Binding comes last; moving it above the initialize calls would expose a view model
        // without its pages.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
