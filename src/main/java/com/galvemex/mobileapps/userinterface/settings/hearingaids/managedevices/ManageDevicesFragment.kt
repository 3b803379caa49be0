/*
 * Inflates the manage devices layout, resolves its view model, lets it set up the binding's views,
 * and then binds it to the layout.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.ManagedevicesFragmentBinding

class ManageDevicesFragment : FragmentBase<ManageDevicesViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ManagedevicesFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.managedevices_fragment, container, false)
        viewModel = ViewModelResolver.resolve(ManageDevicesViewModel::class.java)
        // Runs before binding.viewModel is assigned, so the view model can prepare its views
        // before its properties are bound.
        viewModel.initializeViews(binding)
        binding.viewModel = viewModel
        return binding.root
    }
}
