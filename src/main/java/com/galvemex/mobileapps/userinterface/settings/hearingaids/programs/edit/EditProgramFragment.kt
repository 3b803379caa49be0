/*
 * Inflates the edit program layout, resolves the edit program view model, sets its program index
 * from the hosting activity's intent, and then binds it to the layout.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.EditprogramFragmentBinding

class EditProgramFragment : FragmentBase<EditProgramViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: EditprogramFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.editprogram_fragment, container, false)
        viewModel = ViewModelResolver.resolve(EditProgramViewModel::class.java)
        // A missing "index_key" extra gives 0, the first program. The index is set before binding,
        // so the first evaluation of programName already uses it; requireActivity throws if the
        // fragment is not attached.
        viewModel.index = requireActivity().intent.getIntExtra("index_key", 0)
        binding.viewModel = viewModel
        return binding.root
    }
}
