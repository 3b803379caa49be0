/*
 * Mirrors the wide-band setting into two bindable properties and sends user toggles to the device
 * through setAdaptiveBandwidthAsync. start registers a single DeviceConfigServiceObserver and stop
 * unregisters that same instance. In between, each callback updates the properties and notifies
 * the binding. onWideBandEnabledChanged forwards a switch change only when it came from a press
 * and canExecuteWideBand is true.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.wideband

import android.widget.CompoundButton

import androidx.databinding.Bindable

import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.DeviceConfigService
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.serviceobservers.DeviceConfigServiceObserver
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.settings.SharedSettingsViewModel

class WideBandViewModel (
    activityManager: ActivityManager,
    private val deviceConfigService: DeviceConfigService,
    connectionService: ConnectionService
) : SharedSettingsViewModel(activityManager, connectionService, R.id.autoon_noconectionfragment) {

    @get:Bindable
    var isWideBandEnabled: Boolean = false
        private set

    @get:Bindable
    var canExecuteWideBand: Boolean = false
        private set

    /**
     * Only the fourth and fifth of the six callback arguments are read. The Boolean sets
     * isWideBandEnabled, the state's isAvailable sets canExecuteWideBand, and a null argument
     * leaves its property unchanged.
     */
    private val deviceConfigServiceObserver: DeviceConfigServiceObserver =
        DeviceConfigServiceObserver(
            { _: Boolean?, _: CanExecuteState?,
              _: CanExecuteState?, canExecuteWideBandChanged: Boolean?,
              canExecuteWideBandStateChanged: CanExecuteState?, _: CanExecuteState? ->
                canExecuteWideBandChanged?.let { isWideBandEnabled = it }
                canExecuteWideBandStateChanged?.let {
                    canExecuteWideBand = it.isAvailable
                }
                // Both properties are notified on every callback, whether or not their values
                // changed. BR.wideBandEnabled is the binding id of isWideBandEnabled.
                notifyPropertyChanged(BR.wideBandEnabled)
                notifyPropertyChanged(BR.canExecuteWideBand)
            })

    override fun start() {
        super.start()
        registerObservers()
    }

    override fun stop() {
        super.stop()
        unregisterObservers()
    }

    private fun registerObservers() {
        deviceConfigService.registerObserverAsync(deviceConfigServiceObserver)
    }

    private fun unregisterObservers() {
        deviceConfigService.unregisterObserverAsync(deviceConfigServiceObserver)
    }

    /**
     * A change set in code, such as the binding applying isWideBandEnabled, comes with isPressed
     * false and is not echoed back to the device.
     */
    fun onWideBandEnabledChanged(button: CompoundButton, checked: Boolean) {
        // Only react to changes made by the user
        if (button.isPressed && canExecuteWideBand) {
            deviceConfigService.setAdaptiveBandwidthAsync(checked)
        }
    }
}
