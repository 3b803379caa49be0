/*
 * Backs the developer menu. Buttons open the metrics, Roger and developer analytics screens, and
 * the wireless button opens a confirmation dialog instead of acting directly. Between start and
 * stop, one observer is registered with DeveloperService and copies each boolean it receives into
 * canExecuteEnableFlightMode, which the layout observes. The actual disable call is made by the
 * dialog's view model once the user confirms.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import com.galvemex.mobileapps.application.DeveloperService
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.serviceobservers.DisableAllWirelessProtocolsCanExecuteObserver
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.isValid
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.roger.RogerActivity

class DeveloperMenuViewModel(
        private val activityManager: ActivityManager,
        private val developerService: DeveloperService)
    : ViewModelBase() {

    /**
     * It is held in a field so that unregisterObservers passes the same instance that
     * registerObservers added.
     */
    private var enableFlightModeCanExecuteObserver = DisableAllWirelessProtocolsCanExecuteObserver {
        canExecuteEnableFlightMode.set(it)
    }

    override fun start() {
        super.start()
        registerObservers()
    }

    override fun stop() {
        super.stop()
        unregisterObservers()
    }

    fun onCommunicationStatisticsButtonClicked(view: android.view.View) {
        activityManager.startActivity(MetricsActivity::class.java)
    }

    fun onRogerButtonClicked(view: android.view.View) {
        activityManager.startActivity(RogerActivity::class.java)
    }

    /**
     * It starts false, so the bound control stays disabled until the service's first callback
     * arrives.
     */
    var canExecuteEnableFlightMode = ObservableBoolean(false)

    fun onDisableAllWirelessProtocolsButtonClicked(view: android.view.View) {
        val dialogFragment = DisableAllWirelessProtocolsConfirmationDialogFragment()
        // The confirmation dialog attaches to whichever AppCompatActivity is current and is shown
        // only while isValid() returns true; otherwise the click does nothing.
        val activity = activityManager.currentActivity as AppCompatActivity
        val fragmentManager = activity.supportFragmentManager
        if (activity.isValid()) {
            dialogFragment.show(fragmentManager, "DisableAllWirelessProtocolsConfirmationDialogFragment")
        }
    }

    fun onAnalyticsButtonClicked(view: android.view.View) {
        activityManager.startActivity(DeveloperAnalyticsActivity::class.java)
    }

    private fun registerObservers() {
        developerService.registerObserverAsync(enableFlightModeCanExecuteObserver)
    }

    private fun unregisterObservers() {
        developerService.unregisterObserverAsync(enableFlightModeCanExecuteObserver)
    }
}
