/*
 * Inflates the no-connection layout, resolves the NoConnectionsViewModel, gives it the binding and
 * then sets it as the binding's view model.
 */
package com.galvemex.mobileapps.userinterface.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.NoconnectionFragmentBinding

class NoConnectionFragment : FragmentBase<NoConnectionsViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: NoconnectionFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.noconnection_fragment, container, false)
        viewModel = ViewModelResolver.resolve(NoConnectionsViewModel::class.java)
        // The binding reaches the view model before the layout can read it, so the first read
        // already sees what it set up.
        viewModel.initializeViews(binding)
        binding.viewModel = viewModel
        return binding.root
    }
}
