/*
 * Inflates the enable-location layout, takes a PairingEnableLocationViewModel from
 * ViewModelResolver and sets it on the binding.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PairingEnablelocationFragmentBinding

class PairingEnableLocationFragment : FragmentBase<PairingEnableLocationViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false since the fragment manager attaches the root; this screen makes
        // no initializeViews call.
        val binding = DataBindingUtil.inflate<PairingEnablelocationFragmentBinding>(inflater, R.layout.pairing_enablelocation_fragment, container, false)
        viewModel = ViewModelResolver.resolve(PairingEnableLocationViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }
}
