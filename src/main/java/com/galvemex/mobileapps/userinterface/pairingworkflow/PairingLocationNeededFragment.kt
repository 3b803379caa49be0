/*
 * Inflates the location-needed layout, resolves a PairingLocationNeededViewModel and binds it; the
 * activity resolves the same class to pass on permission answers.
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
import com.galvemex.mobileapps.userinterface.databinding.PairingLocationneededFragmentBinding

class PairingLocationNeededFragment : FragmentBase<PairingLocationNeededViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent stays false; the fragment manager adds the root, and the view model needs
        // no initializeViews call here.
        val binding = DataBindingUtil.inflate<PairingLocationneededFragmentBinding>(inflater, R.layout.pairing_locationneeded_fragment, container, false)
        viewModel = ViewModelResolver.resolve(PairingLocationNeededViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }
}
