/*
 * Inflates the developer menu layout, resolves the developer menu view model through
 * ViewModelResolver, stores it in the inherited viewModel property and sets it as the binding's
 * variable.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.DevelopermenuFragmentBinding

class DeveloperMenuFragment : FragmentBase<DeveloperMenuViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DevelopermenuFragmentBinding>(inflater, R.layout.developermenu_fragment, container, false)
        // Resolved after inflation and before binding, so the layout never binds against an unset
        // view model.
        viewModel = ViewModelResolver.resolve(DeveloperMenuViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }
}
