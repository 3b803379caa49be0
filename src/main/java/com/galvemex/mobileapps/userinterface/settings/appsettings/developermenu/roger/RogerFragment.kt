/*
 * Hosts the Roger developer screen: it inflates the data-bound layout and attaches a resolved
 * RogerViewModel, which exposes license and status properties for each side.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.roger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.RogerFragmentBinding

class RogerFragment : FragmentBase<RogerViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<RogerFragmentBinding>(inflater, R.layout.roger_fragment, container, false)
        viewModel = ViewModelResolver.resolve(RogerViewModel::class.java)

        // Until this assignment the layout has no view model, so its binding expressions see no
        // data.
        binding.viewModel = viewModel

        return binding.root
    }
}
