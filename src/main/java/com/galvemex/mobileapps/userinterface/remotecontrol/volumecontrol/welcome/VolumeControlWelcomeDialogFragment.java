/*
 * Creates the first-visit welcome dialog. newInstance stores the message in the arguments.
 * onCreateView then resolves the view model, gives it this fragment, copies the message into it
 * and binds it.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolwelcomeDialogfragmentBinding;

/**
 * The welcome shown on the first visit of the remote control: Show tips opens the tutorial, Skip
 * closes.
 */
public final class VolumeControlWelcomeDialogFragment extends DialogFragmentBase<VolumeControlWelcomeViewModel> {
    /**
     * Shared by newInstance and onCreateView; the two must use the same key.
     */
    private static final String MESSAGE_KEY = "Message";

    /**
     * The message goes into arguments rather than a field, so it survives recreation of the
     * fragment by the system.
     */
    public static VolumeControlWelcomeDialogFragment newInstance(String message) {
        VolumeControlWelcomeDialogFragment dialogFragment = new VolumeControlWelcomeDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(MESSAGE_KEY, message);
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Override
    protected boolean getIsWidthMatchParent() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VolumecontrolwelcomeDialogfragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.volumecontrolwelcome_dialogfragment, container, false);
        viewModel = ViewModelResolver.resolve(VolumeControlWelcomeViewModel.class);
        viewModel.initializeViews(this);
        // requireArguments throws IllegalStateException when the fragment was built without
        // arguments, so this fragment must come from newInstance. A bundle without the key yields
        // a null message.
        viewModel.setMessage(requireArguments().getString(MESSAGE_KEY));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
