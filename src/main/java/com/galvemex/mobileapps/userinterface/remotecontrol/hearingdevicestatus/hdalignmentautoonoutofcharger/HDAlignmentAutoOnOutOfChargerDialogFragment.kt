/*
 * Inflates the auto-on alignment dialog, resolves its view model, gives the view model this
 * fragment and then binds it. The dialog takes no arguments, so everything it shows comes from the
 * layout and the view model.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentautoonoutofcharger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.HdalignmentAutoonoutofchargerDialogfragmentBinding

/**
 * Tells that the hearing aids differ in auto-on out of the charger; Sync aligns them.
 */
class HDAlignmentAutoOnOutOfChargerDialogFragment : DialogFragmentBase<HDAlignmentAutoOnOutOfChargerDialogViewModel>() {

    /**
     * True, so this dialog uses the same full-width form as the other alignment dialogs.
     */
    override fun getIsWidthMatchParent(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<HdalignmentAutoonoutofchargerDialogfragmentBinding>(inflater, R.layout.hdalignment_autoonoutofcharger_dialogfragment, container, false)
        viewModel = ViewModelResolver.resolve(HDAlignmentAutoOnOutOfChargerDialogViewModel::class.java)
        // The fragment is handed over before binding, so layout handlers can act on the dialog
        // from the first click.
        viewModel.initializeViews(this)
        binding.viewModel = viewModel
        return binding.root
    }
}
