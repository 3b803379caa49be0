/*
 * Shows the confirmation dialog for disabling all wireless protocols. It inflates the dialog
 * layout through data binding and wires it to a resolved
 * DisableAllWirelessProtocolsConfirmationDialogViewModel, which dismisses the dialog from its
 * buttons.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.DisableAllWirelessProtocolsConfirmationDialogBinding

class DisableAllWirelessProtocolsConfirmationDialogFragment : DialogFragmentBase<DisableAllWirelessProtocolsConfirmationDialogViewModel>() {

    /**
     * Answers false to the base class's width-match query.
     */
    override fun getIsWidthMatchParent(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: DisableAllWirelessProtocolsConfirmationDialogBinding = DataBindingUtil.inflate(inflater, R.layout.disable_all_wireless_protocols_confirmation_dialog, container, false)
        viewModel = ViewModelResolver.resolve(DisableAllWirelessProtocolsConfirmationDialogViewModel::class.java)
        // The view model must receive this fragment before any button is clicked, because its
        // dismiss calls use the lateinit reference set here. It is set before the binding, so the
        // layout never sees a view model without it.
        viewModel.initializeViews(this)
        binding.viewModel = viewModel
        return binding.root
    }
}
