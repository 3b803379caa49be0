/*
 * Shows the demo-mode exit dialog. It inflates a data-bound layout, gets its view model from the
 * resolver, lets the view model set up the views with access to this fragment, and then binds the
 * view model to the layout.
 */
package com.galvemex.mobileapps.userinterface.demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;
import com.galvemex.mobileapps.userinterface.databinding.DemomodeexitDialogBinding;

public final class DemoModeExitDialogFragment extends DialogFragmentBase<DemoModeExitDialogViewModel>
{
    @Nullable
    @Override
    public View onCreateView(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState)
    {
        DemomodeexitDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.demomodeexit_dialog, container, false);
        viewModel = ViewModelResolver.resolve(DemoModeExitDialogViewModel.class);
        // The view model receives both the binding and the fragment, so it can act on the views
        // and on the dialog itself.
        viewModel.initializeViews(binding, this);

        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Returning false tells the base class hook that this dialog does not ask for match-parent
     * width.
     */
    @Override
    protected boolean getIsWidthMatchParent()
    {
        return false;
    }
}
