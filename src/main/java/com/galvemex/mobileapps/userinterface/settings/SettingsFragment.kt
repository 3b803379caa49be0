/*
 * Inflates the settings panel layout and binds it to the resolved settings view model. This
 * fragment passes the view model nothing but the binding variable: neither the binding nor the
 * fragment is handed in.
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
import com.galvemex.mobileapps.userinterface.databinding.SettingsFragmentBinding

class SettingsFragment : FragmentBase<SettingsViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SettingsFragmentBinding>(inflater, R.layout.settings_fragment, container, false)
        viewModel = ViewModelResolver.resolve(SettingsViewModel::class.java)
        // With no initialize call, the layout's bindings and handlers are the only use this
        // fragment makes of the view model.
        binding.viewModel = viewModel
        return binding.root
    }
}
