/*
 * Inflates the confirmation dialog layout, resolves its view model, and gives the view model this
 * dialog fragment itself rather than the binding, so the view model holds a reference to the
 * dialog it runs in; the view model is then bound to the layout.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.ManagedevicesDialogfragmentBinding

/**
 * Asks to confirm removing the paired aids.
 */
class ManageDevicesDialogFragment : DialogFragmentBase<ManageDevicesDialogViewModel>() {

    /**
     * Overrides the DialogFragmentBase width hook with true for this dialog.
     */
    override fun getIsWidthMatchParent(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ManagedevicesDialogfragmentBinding = DataBindingUtil.inflate(inflater, R.layout.managedevices_dialogfragment, container, false)
        viewModel = ViewModelResolver.resolve(ManageDevicesDialogViewModel::class.java)
        // Unlike the screen fragments, the argument is the fragment and not the binding, and it is
        // passed before the view model is set on the layout.
        viewModel.initializeViews(this)
        binding.viewModel = viewModel
        return binding.root
    }
}
