/*
 * Drives the pairing step that needs location services turned on. The activate button advances the
 * workflow if location is already enabled and otherwise asks the manager to enable it. A location
 * observer, registered in start and removed in stop, advances the workflow whenever the enabled
 * state changes. A demo-service observer keeps the demo option's availability current, and
 * choosing demo mode enables it and finishes the workflow.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow

import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import com.galvemex.mobileapps.application.DemoService
import com.galvemex.mobileapps.application.SetEnabledCanExecute
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory
import com.galvemex.mobileapps.platformabstraction.LocationServicesManager
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.serviceobservers.DemoServiceObserver

class PairingEnableLocationViewModel(
    pairingWorkflowFactory: PairingWorkflowFactory,
    private val demoService: DemoService,
    private val locationServicesManager: LocationServicesManager
) : PairingViewModelBase(pairingWorkflowFactory) {
    /**
     * Created once in init so the same instance is registered and unregistered.
     */
    private val locationServicesObserver: LocationServicesObserver
    @get:Bindable
    var canExecuteSetDemoIsEnabled = ObservableBoolean(false)
    /**
     * Any can-execute value other than SetEnabledCanExecute turns the demo option off.
     */
    private val demoServiceObserver = DemoServiceObserver { _, canExecute ->
        canExecuteSetDemoIsEnabled.set(if (canExecute is SetEnabledCanExecute) canExecute.canEnable else false)
    }

    override fun start() {
        super.start()
        registerObservers()
    }

    override fun stop() {
        super.stop()
        unregisterObservers()
    }

    override fun getStepEnum(): PairingWorkflowStep {
        return PairingWorkflowStep.PAIRING_ENABLE_LOCATION
    }

    val animationResourceID: Int
        @Bindable get() = R.raw.location_off

    fun onActivateButtonClicked(view: View) {
        // Checked at tap time, so a tap after location is already enabled moves straight on.
        if (locationServicesManager.isEnabled) {
            pairingWorkflowService.moveToNextStepAsync()
        } else {
            locationServicesManager.enable()
        }
    }

    fun onUseDemoButtonClicked(view: View) {
        demoService.setIsEnabledAsync(true)
        pairingWorkflowService.finishWorkflowAsync()
    }

    private fun registerObservers() {
        demoService.registerObserverAsync(demoServiceObserver)
        locationServicesManager.registerObserver(locationServicesObserver)
    }

    private fun unregisterObservers() {
        demoService.unregisterObserverAsync(demoServiceObserver)
        locationServicesManager.unregisterObserver(locationServicesObserver)
    }

    private inner class LocationServicesObserver : com.galvemex.mobileapps.platformabstraction.LocationServicesObserver() {
        override fun onEnabledStateChanged(isEnabled: Boolean) {
            // Advances on any change, not only when isEnabled is true; a change to false also
            // moves the workflow forward.
            pairingWorkflowService.moveToNextStepAsync()
        }
    }

    init {
        locationServicesObserver = LocationServicesObserver()
    }
}
