/*
 * Builds the auto-on settings screen: onCreateView inflates auto_on_fragment through data binding,
 * resolves an AutoOnViewModel, stores it in the base class's viewModel field and hands it to the
 * binding so the layout reads its bindable properties.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.AutoOnFragmentBinding

class AutoOnFragment : FragmentBase<AutoOnViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the returned root is attached to container by the fragment
        // itself, so attaching it here would add the view twice.
        val binding: AutoOnFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.auto_on_fragment, container, false)

        viewModel = ViewModelResolver.resolve(AutoOnViewModel::class.java)

        binding.viewModel = viewModel

        return binding.root
    }
}
