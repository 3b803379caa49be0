/*
 * Inflates the enable-Bluetooth layout and resolves its view model. It gives the view model the
 * binding and only then sets the view model as the binding's variable.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.EnablebluetoothFragmentBinding

/**
 * Asks to switch Bluetooth on while the phone's adapter is off.
 */
class EnableBluetoothFragment : FragmentBase<EnableBluetoothViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<EnablebluetoothFragmentBinding>(inflater, R.layout.enablebluetooth_fragment, container, false)
        viewModel = ViewModelResolver.resolve(EnableBluetoothViewModel::class.java)
        // The binding reaches the view model before binding.viewModel is set, so anything prepared
        // from the views exists when the layout first reads the view model.
        viewModel.initializeViews(binding)
        binding.viewModel = viewModel
        return binding.root
    }
}
