/*
 * Records the user's choice on the data-sharing screen and advances the pairing workflow. The
 * fragment must call initializeViews before start, or start throws. Agreeing clears the opt-out
 * flag and disagreeing sets it, and either choice is logged and moves the workflow to its next
 * step.
 */
package com.galvemex.mobileapps.userinterface.introduction

import android.view.View
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowService
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.databinding.DatasharingFragmentBinding

class DataSharingViewModel(pairingWorkflowFactory: PairingWorkflowFactory, private val userConsent: UserConsent, private val platformLogger: PlatformLogger) : ViewModelBase() {
    /**
     * Assigned once in init from the factory's pairingWorkflowServiceSingleton.
     */
    private val pairingWorkflowService: PairingWorkflowService
    /**
     * Set by initializeViews and checked in start; it is never reset, so it stays true after the
     * first call.
     */
    private var areViewsInitialized = false
    override fun start() {
        super.start()
        ensureViewsAreInitialized()
    }

    fun initializeViews(binding: DatasharingFragmentBinding) {
        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    fun onAgreeButtonClicked(view: View) {
        platformLogger.log(LogLevel.INFO, "DataSharingViewModel:  Data sharing accepted")
        // Agreeing means opt-out is false; the consent is stored before the workflow advances.
        userConsent.setOptOutEnabled(false)
        pairingWorkflowService.moveToNextStepAsync()
    }

    fun onDisagreeButtonClicked(view: View) {
        platformLogger.log(LogLevel.INFO, "DataSharingViewModel:  Data sharing refused")
        userConsent.setOptOutEnabled(true)
        pairingWorkflowService.moveToNextStepAsync()
    }

    init {
        pairingWorkflowService = pairingWorkflowFactory.pairingWorkflowServiceSingleton
    }
}
