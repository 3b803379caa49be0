/*
 * Builds the instructions dialog from its layout and a PairingInstructionsViewModel taken from
 * ViewModelResolver. It then hands the view model this dialog and the isRechargeableHi flag before
 * binding. Set the flag before the view is created, because onCreateView copies it once and later
 * changes to the field never reach the view model.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PairingInstructionsFragmentBinding

/**
 * Dialog with the pairing instructions for rechargeable or battery hearing aids.
 */
class PairingInstructionsFragment : DialogFragmentBase<PairingInstructionsViewModel>() {
    /**
     * Defaults to false, which selects the battery variant unless the caller sets it first.
     */
    var isRechargeableHi = false

    override fun getIsWidthMatchParent(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<PairingInstructionsFragmentBinding>(inflater, R.layout.pairing_instructions_fragment, container, false)
        viewModel = ViewModelResolver.resolve(PairingInstructionsViewModel::class.java)
        viewModel.initializeViews(this)
        viewModel.isRechargeableHi = isRechargeableHi
        binding.viewModel = viewModel
        return binding.root
    }
}
