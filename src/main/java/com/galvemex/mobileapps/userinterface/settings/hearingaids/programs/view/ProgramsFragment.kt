/*
 * Inflates the programs layout, resolves the programs view model, hands it the binding so it can
 * take the list's RecyclerView, and then binds it to the layout.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.ProgramsFragmentBinding

class ProgramsFragment : FragmentBase<ProgramsViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ProgramsFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.programs_fragment, container, false)
        viewModel = ViewModelResolver.resolve(ProgramsViewModel::class.java)
        // Must run before the view model starts receiving program changes, because the view
        // model's RecyclerView field is lateinit and is set only here.
        viewModel.initializeViews(binding)
        binding.viewModel = viewModel
        return binding.root
    }
}
