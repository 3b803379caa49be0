/*
 * Inflates the hearing aids layout, resolves the hearing aids view model through
 * ViewModelResolver, keeps it in the inherited viewModel property and binds it to the layout; it
 * has no view setup step.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.HearingaidsFragmentBinding

class HearingAidsFragment : FragmentBase<HearingAidsViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding type is declared on the variable, so DataBindingUtil.inflate infers it;
        // attachToParent is false because the fragment manager adds the root.
        val binding: HearingaidsFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.hearingaids_fragment, container, false)
        viewModel = ViewModelResolver.resolve(HearingAidsViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }
}
