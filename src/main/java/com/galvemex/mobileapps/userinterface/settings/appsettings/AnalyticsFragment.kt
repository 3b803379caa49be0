/*
 * Inflates the analytics settings layout through data binding and connects it to an
 * AnalyticsViewModel obtained from ViewModelResolver, so the layout reads and writes the opt-out
 * setting through that view model.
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
import com.galvemex.mobileapps.userinterface.databinding.AnalyticsFragmentBinding

class AnalyticsFragment : FragmentBase<AnalyticsViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: AnalyticsFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.analytics_fragment, container, false)

        // The resolved instance goes into the base class's viewModel field before it is handed to
        // the binding.
        viewModel = ViewModelResolver.resolve(AnalyticsViewModel::class.java)

        binding.viewModel = viewModel

        return binding.root
    }
}
