/*
 * Shows the settings spinner as a dialog: it inflates the spinner layout and binds it to the
 * resolved spinner view model, handing the view model nothing else.
 */
package com.galvemex.mobileapps.userinterface.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.SettingsSpinnerFragmentBinding

/**
 * A spinner shown as a dialog while settings work is in progress.
 */
class SettingsSpinnerFragment : DialogFragmentBase<SettingsSpinnerViewModel>() {

    /**
     * False, unlike the other dialogs here, so this dialog does not take the full-width form.
     */
    override fun getIsWidthMatchParent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SettingsSpinnerFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.settings_spinner_fragment, container, false)
        // No initialize call, so the spinner's view model never holds this fragment and cannot
        // dismiss it itself.
        viewModel = ViewModelResolver.resolve(SettingsSpinnerViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }
}
