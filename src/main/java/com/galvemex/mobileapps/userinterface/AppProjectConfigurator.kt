/*
 * Registers the app's dependency bindings by letting the base configurator register its types
 * first and then adding DeviceCheckViewModel and WideBandViewModel as singletons.
 */
package com.galvemex.mobileapps.userinterface

import android.app.Application
import android.content.Context
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.wideband.WideBandViewModel

class AppProjectConfigurator(
    private val context: Context,
    private val application: Application
) : com.galvemex.mobileapps.userinterface.AppProjectConfiguratorBase(context, application) {
    override fun configure(registrar: ContainerRegistrar) {
        // The base registrations run first, so these two are added after them.
        super.configure(registrar)
        registrar.registerSingleton(DeviceCheckViewModel::class.java)
        registrar.registerSingleton(WideBandViewModel::class.java)
    }
}
