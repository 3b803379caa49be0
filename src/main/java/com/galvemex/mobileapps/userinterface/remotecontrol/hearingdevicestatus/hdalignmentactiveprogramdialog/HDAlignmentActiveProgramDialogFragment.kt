/*
 * Inflates the active-program alignment dialog, resolves its view model and passes this fragment
 * to it, then binds it. This lets the view model's OK handler dismiss the dialog. The fragment
 * takes no arguments.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentactiveprogramdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.HdalignmentActiveprogramDialogfragmentBinding

/**
 * Tells that the hearing aids run different programs.
 */
class HDAlignmentActiveProgramDialogFragment : DialogFragmentBase<HDAlignmentActiveProgramDialogViewModel>() {

    /**
     * Requests the full-width form from DialogFragmentBase; SettingsSpinnerFragment returns false
     * here instead.
     */
    override fun getIsWidthMatchParent(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<HdalignmentActiveprogramDialogfragmentBinding>(inflater, R.layout.hdalignment_activeprogram_dialogfragment, container, false)
        viewModel = ViewModelResolver.resolve(HDAlignmentActiveProgramDialogViewModel::class.java)
        // This runs before binding, so the dismiss target is already set when OK can first be
        // clicked.
        viewModel.initializeViews(this)
        binding.viewModel = viewModel
        return binding.root
    }
}
