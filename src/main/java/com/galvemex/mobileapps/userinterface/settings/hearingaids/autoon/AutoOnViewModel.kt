/*
 * Shows the hearing aids' auto-on setting on a data-bound screen and sends user toggles back to
 * the device. Between start and stop, one DeviceConfigServiceObserver is registered with
 * DeviceConfigService. It copies the auto-on values from each update into three bindable
 * properties and notifies the binding. onAutoOnEnabledCheckedChanged forwards a toggle to
 * setAutoOnAsync only when the user pressed the switch and the setting can be executed.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon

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

class AutoOnViewModel
(activityManager: ActivityManager,
 private val deviceConfigService: DeviceConfigService,
 connectionService: ConnectionService)
    : SharedSettingsViewModel(activityManager, connectionService, R.id.autoon_noconectionfragment) {

    @get:Bindable
    var isAutoOnEnabled: Boolean = false
        private set

    @get:Bindable
    var canExecuteSetAutoOn: Boolean = false
        private set

    @get:Bindable
    var hasAutoOnOutOfCharger: Boolean = false
        private set

    // Kept in one field so that unregisterObserverAsync gets the same instance that
    // registerObserverAsync added. Only the first two of the six callback arguments are read, and
    // a null argument leaves its property as it was.
    private val deviceConfigServiceObserver: DeviceConfigServiceObserver =
        DeviceConfigServiceObserver(
            { isAutoOnEnabledChanged: Boolean?, canExecuteSetAutoOnStateChanged: CanExecuteState?,
              _: CanExecuteState?, _: Boolean?, _: CanExecuteState?, _: CanExecuteState? ->
                isAutoOnEnabledChanged?.let { isAutoOnEnabled = it }
                canExecuteSetAutoOnStateChanged?.let {
                    // A state that is supported but not available still shows the control, but
                    // with canExecuteSetAutoOn false.
                    hasAutoOnOutOfCharger = it.isSupported
                    canExecuteSetAutoOn = it.isAvailable
                }
                // All three properties are notified on every callback, even when only one argument
                // was non-null. Data binding drops the is prefix of the Boolean getter, so the id
                // is autoOnEnabled.
                notifyPropertyChanged(BR.autoOnEnabled)
                notifyPropertyChanged(BR.hasAutoOnOutOfCharger)
                notifyPropertyChanged(BR.canExecuteSetAutoOn)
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

    // A checked change made in code, such as the binding pushing isAutoOnEnabled onto the switch,
    // arrives with isPressed false and is not written back to the device.
    fun onAutoOnEnabledCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Only react to changes made by the user
        if (button.isPressed && canExecuteSetAutoOn) {
            deviceConfigService.setAutoOnAsync(checked)
        }
    }
}
