/*
 * Builds the discovery help dialog for one image resource id and one text resource id. newInstance
 * puts both ids into the fragment arguments and keeps the factory in a field. onCreateView reads
 * the ids back, asks the factory for a view model holding them, and gives that view model this
 * dialog so it can dismiss it. onCreateView needs the factory set, so create the fragment through
 * newInstance: an unset lateinit factory throws when it is read.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.databinding.PairingDiscoveryhelpDialogfragmentBinding

/**
 * Help dialog of the discovery step: an image and a text, both given as resource ids.
 */
class PairingDiscoveryHelpDialogFragment : DialogFragmentBase<PairingDiscoveryHelpViewModel>() {
    companion object {
        /**
         * The bundle keys under which newInstance stores the ids and onCreateView reads them back;
         * both places must use the same constant.
         */
        private const val IMAGE_KEY = "Image"
        private const val TEXT_KEY = "Text"

        @JvmStatic
        fun newInstance(imageResourceId: Int, textResourceId: Int, factory: PairingDiscoveryHelpViewModelFactory): PairingDiscoveryHelpDialogFragment {
            val fragment = PairingDiscoveryHelpDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt(IMAGE_KEY, imageResourceId)
                putInt(TEXT_KEY, textResourceId)
            }
            fragment.factory = factory
            return fragment
        }
    }

    private lateinit var factory: PairingDiscoveryHelpViewModelFactory

    override fun getIsWidthMatchParent(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<PairingDiscoveryhelpDialogfragmentBinding>(inflater, R.layout.pairing_discoveryhelp_dialogfragment, container, false)
        // requireArguments throws if no bundle was set, and getInt returns 0 for a missing key.
        viewModel = factory.createPairingDiscoveryHelpViewModel(requireArguments().getInt(IMAGE_KEY), requireArguments().getInt(TEXT_KEY))
        viewModel.initializeViews(this)
        binding.viewModel = viewModel
        return binding.root
    }
}
