/*
 * Inflates demobar_fragment and resolves a DemoBarViewModel through ViewModelResolver. It stores
 * the view model in the viewModel property inherited from FragmentBase and hands the same instance
 * to the binding.
 */
package com.galvemex.mobileapps.userinterface.demo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.DemobarFragmentBinding

/**
 * The bar that single-fragment activities show while demo mode is on.
 */
class DemoBarFragment : FragmentBase<DemoBarViewModel>() {

    /**
     * attachToRoot is false because the fragment host adds the returned root itself; the binding
     * stays local, so later code reaches the model through viewModel.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DemobarFragmentBinding>(inflater, R.layout.demobar_fragment, container, false)
        viewModel = ViewModelResolver.resolve(DemoBarViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }
}
