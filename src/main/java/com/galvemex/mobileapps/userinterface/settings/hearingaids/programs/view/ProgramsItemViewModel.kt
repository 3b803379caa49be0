/*
 * One row of the programs list: it binds a program name and sends clicks back to the parent
 * ProgramsViewModel with the row's index.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.view

import android.view.View
import androidx.databinding.Bindable
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * One row of the programs list.
 */
class ProgramsItemViewModel(
    private val programsViewModel: ProgramsViewModel,
    private val index: Int,
    @get:Bindable val programName: String
) : ViewModelBase() {

    /**
     * The view argument is unused; the index is the one captured when the row was built.
     */
    fun onItemClicked(view: View) {
        programsViewModel.showProgramDetails(index)
    }
}
