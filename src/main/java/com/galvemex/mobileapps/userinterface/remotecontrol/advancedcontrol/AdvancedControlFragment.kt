/*
 * Inflates the advanced-control dialog layout, resolves its view model, passes this fragment to
 * the view model and then binds the view model to the layout. Because the view model holds the
 * fragment, its Close handler can dismiss this dialog.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.advancedcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.AdvancedcontrolFragmentBinding

/**
 * The advanced-control dialog: its title and Close.
 */
class AdvancedControlFragment : DialogFragmentBase<AdvancedControlViewModel>() {

    /**
     * Returns true, like most dialogs here; the settings spinner dialog returns false instead.
     */
    override fun getIsWidthMatchParent(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AdvancedcontrolFragmentBinding>(inflater, R.layout.advancedcontrol_fragment, container, false)
        viewModel = ViewModelResolver.resolve(AdvancedControlViewModel::class.java)
        // The fragment is handed over before the view model is bound, so the dismiss target is set
        // before the layout can call onCloseButtonClicked.
        viewModel.initializeViews(this)
        binding.viewModel = viewModel
        return binding.root
    }
}
