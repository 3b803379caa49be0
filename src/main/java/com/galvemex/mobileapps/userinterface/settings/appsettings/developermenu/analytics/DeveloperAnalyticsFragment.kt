/*
 * Hosts the developer analytics screen by inflating its data-bound layout and attaching a resolved
 * DeveloperAnalyticsViewModel, which supplies the displayed values and the button handlers.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.DeveloperAnalyticsFragmentBinding

class DeveloperAnalyticsFragment : FragmentBase<DeveloperAnalyticsViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DeveloperAnalyticsFragmentBinding>(inflater, R.layout.developer_analytics_fragment, container, false)
        viewModel = ViewModelResolver.resolve(DeveloperAnalyticsViewModel::class.java)
        // The layout shows no view-model data until this assignment, so resolving the view model
        // after inflation does not change what is displayed.
        binding.viewModel = viewModel
        return binding.root
    }
}
