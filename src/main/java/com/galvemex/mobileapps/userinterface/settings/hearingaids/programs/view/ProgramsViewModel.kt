/*
 * Lists the supported programs in a RecyclerView and opens the details screen for a tapped row.
 * The fragment first calls initializeViews to hand over the RecyclerView. start then starts
 * ProgramProviderViewModel and registers an observer, and every program change rebuilds the whole
 * list adapter. Each row's ProgramsItemViewModel calls back into showProgramDetails with its
 * position.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.ViewModelListAdapter
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramNameTranslationManager
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramProviderViewModel
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.databinding.ProgramsFragmentBinding
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.details.ProgramDetailsActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.details.ProgramDetailsFragment

/**
 * Lists the supported programs; a row opens the details of the program at its index.
 */
class ProgramsViewModel(
    private val activityManager: ActivityManager,
    private val programProviderViewModel: ProgramProviderViewModel,
    private val programNameTranslationManager: ProgramNameTranslationManager
) : ViewModelBase() {

    /**
     * lateinit: reading it before initializeViews throws UninitializedPropertyAccessException, so
     * the observer must not fire before the fragment has called initializeViews.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Replaces the adapter on every change instead of updating it. mapIndexed gives each row its
     * list position, so a list of [A, B, C] yields rows 0, 1 and 2, and tapping B opens details
     * for index 1.
     */
    private val programsChangedObserver = ProgramProviderViewModel.ProgramsChangedObserver { _, supportedPrograms ->
        recyclerView.adapter = ViewModelListAdapter(supportedPrograms.mapIndexed { index, program ->
            ProgramsItemViewModel(this, index, programNameTranslationManager.getProgramNameWithInstanceNumber(program))
        }, R.layout.programs_programlist_listitem)
    }

    /**
     * Also installs a vertical LinearLayoutManager; without a layout manager the RecyclerView
     * shows no rows.
     */
    fun initializeViews(binding: ProgramsFragmentBinding) {
        recyclerView = binding.programsRecyclerview
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    /**
     * The provider is started before the observer is registered, the same order
     * EditProgramViewModel uses.
     */
    override fun start() {
        super.start()
        programProviderViewModel.start()
        programProviderViewModel.registerProgramsChangedObserver(programsChangedObserver)
    }

    /**
     * The observer is unregistered before the provider stops, the reverse of start.
     */
    override fun stop() {
        super.stop()
        programProviderViewModel.unregisterProgramsChangedObserver(programsChangedObserver)
        programProviderViewModel.stop()
    }

    /**
     * Passes only the position, under ProgramDetailsFragment's key, so the details screen has to
     * resolve the program from the same supported list order.
     */
    fun showProgramDetails(index: Int) {
        val bundle = Bundle()
        bundle.putInt(ProgramDetailsFragment.PROGRAM_DETAILS_PROGRAM_INDEX_KEY, index)
        activityManager.startActivity(ProgramDetailsActivity::class.java, bundle)
    }
}
