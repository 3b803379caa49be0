/*
 * Drives the hearing-aids settings menu. Each button opens its own settings activity, and two
 * bindable flags tell the layout whether the auto-on-out-of-charger and adaptive-bandwidth options
 * are supported. While started, the view model is registered as a device-configuration observer,
 * and stop removes that registration. Configuration updates arrive through a callback that
 * recomputes both flags and notifies the binding.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids

import android.view.View

import androidx.databinding.Bindable

import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.DeviceConfigService
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.serviceobservers.DeviceConfigServiceObserver
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon.AutoOnActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices.ManageDevicesActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.view.ProgramsActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.statistics.StatisticsActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.wideband.WideBandActivity

class HearingAidsViewModel(private val activityManager: ActivityManager,
                           private val deviceConfigService: DeviceConfigService) : ViewModelBase() {

    /**
     * One observer instance, created in init, is used for both registering and unregistering, so
     * the object that is removed is the same one that was registered.
     */
    private var deviceConfigServiceObserver: DeviceConfigServiceObserver

    /**
     * The flag stays false until a configuration update reports support. The setter is private, so
     * only the callback changes it.
     */
    @get:Bindable
    var hasAutoOnOutOfCharger: Boolean = false
        private set

    @get:Bindable
    var hasAdaptiveBandwidth: Boolean = false
        private set

    init {
        // The bound function reference routes each configuration update from the service into
        // deviceConfigurationChangedCallback.
        deviceConfigServiceObserver = DeviceConfigServiceObserver(this::deviceConfigurationChangedCallback)
    }

    override fun start() {
        super.start()
        registerObservers()
    }

    override fun stop() {
        super.stop()
        unregisterObservers()
    }

    fun registerObservers() {
        deviceConfigService.registerObserverAsync(deviceConfigServiceObserver)
    }

    fun unregisterObservers() {
        deviceConfigService.unregisterObserverAsync(deviceConfigServiceObserver)
    }

    fun onProgramsButtonClicked(view: View) {
        activityManager.startActivity(ProgramsActivity::class.java)
    }

    fun onStatisticsButtonClicked(view: View) {
        activityManager.startActivity(StatisticsActivity::class.java)
    }

    fun onAutoOnButtonClicked(view: View) {
        activityManager.startActivity(AutoOnActivity::class.java)
    }

    fun onBandButtonClicked(view: View) {
        activityManager.startActivity(WideBandActivity::class.java)
    }

    fun onHearingAidsButtonClicked(view: View) {
        activityManager.startActivity(ManageDevicesActivity::class.java)
    }

    private fun deviceConfigurationChangedCallback(isAvailable: Boolean?, autoOnOoc: CanExecuteState?, autoBypassOoc: CanExecuteState?, tinnitus: Boolean?, bandwidth: CanExecuteState?, dampening: CanExecuteState?) {
        // A null state counts as unsupported: a null autoOnOoc gives false, and isSupported true
        // gives true.
        hasAutoOnOutOfCharger = autoOnOoc?.isSupported ?: false
        // Notifying with the BR id makes data binding re-read the getter, so views bound to the
        // flag update.
        notifyPropertyChanged(BR.hasAutoOnOutOfCharger)

        hasAdaptiveBandwidth = bandwidth?.isSupported ?: false
        notifyPropertyChanged(BR.hasAdaptiveBandwidth)
    }
}
