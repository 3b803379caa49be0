/*
 * Backs the screen that asks for coarse location permission before pairing continues. The continue
 * button asks the current PairingLocationNeededActivity to request the permission. The three
 * permission callbacks either advance the pairing workflow or report
 * PairingError.LOCATION_PERMISSION_DENIED. Between start and stop, a DemoService observer keeps
 * canExecuteSetDemoIsEnabled current, and the demo button enables demo mode and finishes the
 * workflow. Unlike the other view models in this package, start here does not require an
 * initializeViews call.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow

import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean

import com.galvemex.mobileapps.application.DemoService
import com.galvemex.mobileapps.hdpairingservices.PairingError
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.serviceobservers.DemoServiceObserver
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

/**
 * View model for the location services needed fragment.
 */
class PairingLocationNeededViewModel(
    private val activityManager: ActivityManager,
    pairingWorkflowFactory: PairingWorkflowFactory,
    private val demoService: DemoService
) : PairingViewModelBase(pairingWorkflowFactory) {

    // region Variables

    private var demoServiceObserver: DemoServiceObserver

    @get:Bindable
    var canExecuteSetDemoIsEnabled = ObservableBoolean(false)

    // endregion

    // region Initialization

    init {
        // The observer is created once so that stop unregisters the same instance that start
        // registered; a null canExecute turns the demo option off.
        demoServiceObserver = DemoServiceObserver { _, canExecute ->
            canExecuteSetDemoIsEnabled.set(canExecute?.canEnable ?: false)
        }
    }

    // endregion

    // region Lifecycle

    override fun start() {
        super.start()

        registerObservers()
    }

    override fun stop() {
        super.stop()

        unregisterObservers()
    }

    // endregion

    // region PairingViewModelBase

    override fun getStepEnum(): PairingWorkflowStep {
        return PairingWorkflowStep.PAIRING_INTRODUCTION
    }

    // endregion

    // region Event handlers

    fun onContinueButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        (activityManager.getCurrentActivity() as PairingLocationNeededActivity).requestCoarseLocationPermission()
    }

    fun onUseDemoButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        demoService.setIsEnabledAsync(true)
        pairingWorkflowService.finishWorkflowAsync()
    }

    /**
     * The workflow moves on only when the grant arrives; the continue button itself never changes
     * the step.
     */
    fun onLocationPermissionGranted() {
        pairingWorkflowService.moveToNextStepAsync()
    }

    fun onLocationPermissionDenied() {
        pairingWorkflowService.showPairingErrorAsync(PairingError.LOCATION_PERMISSION_DENIED)
    }

    /**
     * A permanent refusal reports the same error as a single denial, so the error shown does not
     * tell the two cases apart.
     */
    fun onNeverAskCoarseLocationPermission() {
        pairingWorkflowService.showPairingErrorAsync(PairingError.LOCATION_PERMISSION_DENIED)
    }

    // endregion

    // region Helpers

    @Suppress("unused") // Referenced by binding layout
    @get:Bindable
    val animationResourceID: Int
        get() = R.raw.location_off

    private fun registerObservers() {
        demoService.registerObserverAsync(demoServiceObserver)
    }

    private fun unregisterObservers() {
        demoService.unregisterObserverAsync(demoServiceObserver)
    }

    // endregion
}
