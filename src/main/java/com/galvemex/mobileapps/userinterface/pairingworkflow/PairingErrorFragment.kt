/*
 * Inflates the pairing error layout, resolves a PairingErrorViewModel and binds it, with no
 * further setup of the view model.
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
import com.galvemex.mobileapps.userinterface.databinding.PairingErrorFragmentBinding

class PairingErrorFragment : FragmentBase<PairingErrorViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false so that the fragment manager, not the inflater, attaches the
        // returned root.
        val binding = DataBindingUtil.inflate<PairingErrorFragmentBinding>(inflater, R.layout.pairing_error_fragment, container, false)
        viewModel = ViewModelResolver.resolve(PairingErrorViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }
}
