/*
 * Builds the FAQ launcher screen by inflating its data-binding layout, getting a
 * FAQLauncherViewModel from ViewModelResolver and handing it to the binding, so the layout's
 * bindings reach the view model.
 */
package com.galvemex.mobileapps.userinterface.settings.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.FaqLauncherFragmentBinding

class FAQLauncherFragment : FragmentBase<FAQLauncherViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false inflates with the container's layout params but does not attach the view,
        // because the fragment framework attaches the returned root itself.
        val binding = DataBindingUtil.inflate<FaqLauncherFragmentBinding>(inflater, R.layout.faq_launcher_fragment, container, false)

        viewModel = ViewModelResolver.resolve(FAQLauncherViewModel::class.java)
        binding.viewModel = viewModel

        return binding.root
    }
}
