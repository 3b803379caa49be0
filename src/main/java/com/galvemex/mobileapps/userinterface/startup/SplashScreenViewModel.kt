/*
 * On start, registers an observer of available sides with ConnectionService. The first report that
 * arrives while started triggers one navigation, and the view model stops itself first so it
 * navigates only once. A NOT_SET report starts the full pairing workflow from the current
 * activity; any other value opens the volume control screen in a cleared task.
 */
package com.galvemex.mobileapps.userinterface.startup

import android.content.Intent
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.serviceobservers.AvailableSidesObserver
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingWorkflowDispatcher
import com.galvemex.mobileapps.userinterface.remotecontrol.VolumeControlActivity

/**
 * Chooses the first screen: the remote control when the core serves aids (paired ones or the demo
 * pair), otherwise the full pairing workflow.
 */
class SplashScreenViewModel(
    private val connectionService: ConnectionService,
    private val pairingWorkflowDispatcher: PairingWorkflowDispatcher,
    private val activityManager: ActivityManager
) : ViewModelBase() {

    /**
     * Held in a field so that the same instance can be unregistered in stop.
     */
    private val availableSidesObserver = AvailableSidesObserver { availableSides -> openFirstScreen(availableSides) }

    override fun start() {
        super.start()
        // Registration is asynchronous, so the report may arrive after start has returned.
        connectionService.registerAvailableSidesObserverAsync(availableSidesObserver)
    }

    override fun stop() {
        // Unregisters before super.stop, the reverse of the order used in start.
        connectionService.unregisterAvailableSidesObserverAsync(availableSidesObserver)
        super.stop()
    }

    private fun openFirstScreen(availableSides: Sides) {
        // Drops reports that arrive after stop, for example one already queued by the asynchronous
        // registration.
        if (!isStarted) return
        // Stops before navigating, so the observer is removed and any later report is dropped by
        // the isStarted check rather than opening a second screen.
        stop()
        // NOT_SET is the only value that leads to pairing; any set value, whatever sides it names,
        // goes to the remote control.
        if (availableSides == Sides.NOT_SET) {
            pairingWorkflowDispatcher.startFullWorkflow(activityManager.currentActivity)
        } else {
            // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK replaces the current
            // task when applied to the launch intent, so back does not return to the splash
            // screen.
            activityManager.startActivity(VolumeControlActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
