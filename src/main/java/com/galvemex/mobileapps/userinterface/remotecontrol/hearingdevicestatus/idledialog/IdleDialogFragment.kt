/*
 * Inflates the idle dialog, resolves its view model, passes this fragment in and then binds the
 * view model. The fragment reference lets the view model's button handlers work on this dialog.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.idledialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.IdleDialogfragmentBinding

/**
 * Tells that the hearing aids went idle; Reconnect connects again, Dismiss closes.
 */
class IdleDialogFragment : DialogFragmentBase<IdleDialogViewModel>() {

    /**
     * True, matching the other hearing-device dialogs; only the settings spinner dialog returns
     * false.
     */
    override fun getIsWidthMatchParent(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<IdleDialogfragmentBinding>(inflater, R.layout.idle_dialogfragment, container, false)
        viewModel = ViewModelResolver.resolve(IdleDialogViewModel::class.java)
        // This must come before setting the binding's view model so that the handlers have their
        // fragment.
        viewModel.initializeViews(this)
        binding.viewModel = viewModel
        return binding.root
    }
}
