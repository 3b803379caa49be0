/*
 * Inflates the data-sharing screen through data binding and resolves its DataSharingViewModel. It
 * attaches the view model to the binding so the layout can reach it, then calls initializeViews
 * before returning the root view.
 */
package com.galvemex.mobileapps.userinterface.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.DatasharingFragmentBinding

class DataSharingFragment : FragmentBase<DataSharingViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding =
            DataBindingUtil.inflate<DatasharingFragmentBinding>(inflater, R.layout.datasharing_fragment, container, false)

        // Instantiate the viewModel
        viewModel = ViewModelResolver.resolve(DataSharingViewModel::class.java)
        binding.viewModel = viewModel

        // Initialize the viewModel views
        viewModel.initializeViews(binding)
        return binding.root
    }
}
