/*
 * Backs the app settings screen by opening the about, privacy policy, analytics and developer menu
 * screens through ActivityManager and by driving the demo mode switch. Between start and stop, one
 * DemoServiceObserver is registered with DemoService, and each callback updates isDemoEnabled and
 * canExecuteSetDemoIsEnabled, which the layout observes. Turning demo mode on calls the service
 * directly, while turning it off only shows an exit dialog.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import com.galvemex.mobileapps.application.DemoService
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.serviceobservers.DemoServiceObserver
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.demo.DemoModeExitDialogFragment
import com.galvemex.mobileapps.userinterface.settings.SettingsSpinnerFragment
import com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuActivity

class AppSettingsViewModel(
        private val activityManager: ActivityManager,
        private val demoService: DemoService) : ViewModelBase() {
    val isDemoEnabled = ObservableBoolean(false)
    /**
     * The lambda parameter shadows the property, hence the qualified name. The lambda reads
     * canExecuteSetDemoIsEnabled only when it is called, after construction, so that property's
     * later declaration causes no problem.
     */
    private var demoServiceObserver : DemoServiceObserver = DemoServiceObserver { isDemoEnabled, canExecuteSetIsEnabled ->
        this@AppSettingsViewModel.isDemoEnabled.set(isDemoEnabled)

        // The switch is usable only in the direction the service allows. With demo enabled,
        // canDisable decides; with demo disabled, canEnable decides. A null canExecuteSetIsEnabled
        // gives false in both cases.
        val canExecute = when(isDemoEnabled) {
            true -> canExecuteSetIsEnabled?.canDisable ?: false
            false -> canExecuteSetIsEnabled?.canEnable ?: false
        }

        canExecuteSetDemoIsEnabled.set(canExecute)
    }

    var canExecuteSetDemoIsEnabled = ObservableBoolean(false)

    override fun start() {
        super.start()
        // stop passes the same observer instance to unregister, so reassigning the field between
        // the two calls would leave the first registration in place.
        registerObservers()
    }

    override fun stop() {
        super.stop()
        unregisterObservers()
    }

    private fun registerObservers() {
        demoService.registerObserverAsync(demoServiceObserver)
    }

    private fun unregisterObservers() {
        demoService.unregisterObserverAsync(demoServiceObserver)
    }

    private fun showSpinnerFragment() {
        val activity = activityManager.currentActivity as AppSettingsActivity
        val fragmentManager = activity.supportFragmentManager
        // dont show another spinner dialog
        if (fragmentManager.findFragmentByTag("SettingsSpinnerFragment") != null)
            return

        val dialog = SettingsSpinnerFragment()
        dialog.isCancelable = false

        if (activity.isValid()) {
            dialog.show(fragmentManager, "SettingsSpinnerFragment")
        }
    }

    fun onAboutButtonClicked(view: View) {
        activityManager.startActivity(AboutActivity::class.java)
    }

    fun onPrivacyPolicyButtonClicked(view: View) {
        activityManager.startActivity(PrivacyPolicyActivity::class.java)
    }

    fun onAnalyticsButtonClicked(view: View) {
        activityManager.startActivity(AnalyticsActivity::class.java)
    }

    fun onDemoModeCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Only user presses act; checked changes made without a press are ignored.
        if (button.isPressed) {
            if (checked) {
                demoService.setIsEnabledAsync(true)
            } else {
                // don't disable, ask to exit the app
                button.isChecked = true

                val activity = activityManager.currentActivity as AppSettingsActivity
                val childFragmentManager = (activityManager.currentActivity as AppCompatActivity).supportFragmentManager
                val dialogFragment = DemoModeExitDialogFragment()
                if (activity.isValid()) {
                    dialogFragment.show(childFragmentManager, "DemoModeExitDialogFragment")
                }
            }
        }
    }

    fun onDeveloperMenuButtonClicked(view: View) {
        activityManager.startActivity(DeveloperMenuActivity::class.java)
    }

    fun isDeveloperMenuButtonAvailable(): Boolean {
        return false
    }
}
