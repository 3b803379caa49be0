package com.galvemex.mobileapps.userinterface.settings

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.serviceobservers.AvailableSidesObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.HiConnectionObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.toConnectedSides
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

/*
 * Base ViewModel for settings screens that shows the no connection fragment when sides disconnect.
 */
abstract class SharedSettingsViewModel(
    private val activityManager: ActivityManager,
    private val connectionService: ConnectionService,
    private val noConnectionFragmentContainerId: Int
) : ViewModelBase() {

    /**
     * Null until the first observer callback; stop clears both so a restarted screen waits for
     * fresh values.
     */
    protected var availableSides: Sides? = null
    protected var connectedSides: Sides? = null

    private val hiConnectionObserver = HiConnectionObserver { updateIsConnected(it.toConnectedSides()) }
    private val availableSidesObserver = AvailableSidesObserver { updateAvailableSides(it) }

    override fun start() {
        super.start()
        registerObservers()
    }

    override fun stop() {
        super.stop()
        availableSides = null
        connectedSides = null
        unregisterObservers()
    }

    /**
     * Finishes the whole activity instead of popping fragments off the back stack.
     */
    override fun backPressed() {
        activityManager.getCurrentActivity().finish()
    }

    /* Helper methods **************************************************************************/

    /**
     * Registers observers.
     */
    private fun registerObservers() {
        connectionService.registerAvailableSidesObserverAsync(availableSidesObserver)
        connectionService.registerHiConnectionObserverAsync(hiConnectionObserver)
    }

    /**
     * Unregisters observers.
     */
    private fun unregisterObservers() {
        connectionService.unregisterAvailableSidesObserverAsync(availableSidesObserver)
        connectionService.unregisterHiConnectionObserverAsync(hiConnectionObserver)
    }

    /**
     * Shows the fragment that indicates there is currently no connection to the hearing device
     * and adds it to the back stack, unless the container is missing or the fragment is already visible.
     */
    private fun showNoConnectionFragment() {
        val activity = activityManager.getCurrentActivity() as AppCompatActivity

        // Nothing is shown if the current activity has no view with this container id.
        val fragmentContainer = activity.findViewById<View>(this.noConnectionFragmentContainerId) ?: return
        val fragmentByTag = activity.supportFragmentManager.findFragmentByTag("NoConnectionFragment")
        // Prevents stacking a second copy when the fragment is already on screen.
        if ((fragmentByTag as? NoConnectionFragment)?.isVisible == true)
        {
            return
        }

        // Added to the back stack so that back navigation or popBackStack removes it.
        // commitAllowingStateLoss keeps the commit from throwing after the activity state is
        // saved.
        activity.supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(this.noConnectionFragmentContainerId, NoConnectionFragment(), "NoConnectionFragment")
            .addToBackStack("NoConnectionFragment")
            .commitAllowingStateLoss()
    }

    /**
     * Updates the currently available sides.
     *
     * @param availableSides Currently available sides.
     */
    private fun updateAvailableSides(availableSides: Sides) {
        this.availableSides = availableSides
    }

    /**
     * Shows the no connection fragment if the connected sides differ from the available sides.
     *
     * @param connectedSides Currently connected sides.
     */
    private fun updateIsConnected(connectedSides: Sides) {

        // Ignore connection updates until the available sides are known.
        val availableSides = this.availableSides ?: return

        // this.connectedSides records the last reported set, so the fragment is shown once per
        // change into a mismatch. For example, with both sides available, two successive updates
        // with only the left side connected show it once.
        if (connectedSides != availableSides && connectedSides != this.connectedSides) {
            showNoConnectionFragment()
        }
        this.connectedSides = connectedSides
    }
}
