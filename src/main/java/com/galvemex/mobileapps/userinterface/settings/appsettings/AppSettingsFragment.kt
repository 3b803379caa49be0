/*
 * Inflates the app settings layout with data binding, gets the screen's view model from
 * ViewModelResolver, stores it in the inherited viewModel property and sets it as the layout's
 * variable, so the layout's binding expressions read from it.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.AppSettingsFragmentBinding

class AppSettingsFragment : FragmentBase<AppSettingsViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because onCreateView must return a view that is not yet
        // attached; the fragment manager adds the returned root to container itself.
        val binding = DataBindingUtil.inflate<AppSettingsFragmentBinding>(inflater, R.layout.app_settings_fragment, container, false)
        viewModel = ViewModelResolver.resolve(AppSettingsViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }
}
