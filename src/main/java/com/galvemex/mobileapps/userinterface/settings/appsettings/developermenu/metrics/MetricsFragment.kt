/*
 * Inflates the metrics layout, resolves the metrics view model, gives it the binding so it can set
 * up its views, and then sets it as the layout's variable.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.MetricsFragmentBinding

class MetricsFragment : FragmentBase<MetricsViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<MetricsFragmentBinding>(inflater, R.layout.metrics_fragment, container, false)
        viewModel = ViewModelResolver.resolve(MetricsViewModel::class.java)
        // Receives the binding before binding.viewModel is assigned, so any view setup the view
        // model does is done before its properties are bound.
        viewModel.initializeViews(binding)
        binding.viewModel = viewModel
        return binding.root
    }
}
