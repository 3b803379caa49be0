/*
 * Sets up the dependency container in two passes over the configurators, then hands consent and
 * settings to the loggers and starts data logging. The CrashlyticsLogger registration sits between
 * the passes, so it replaces the earlier PlatformLogger binding before postConfigure resolves
 * anything. The logger, analytics and data logger are then resolved and cast to their concrete
 * classes for initialization, so those keys must resolve to exactly those classes.
 */
package com.galvemex.mobileapps.bootstrapper.impl

import android.app.Application
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.UserPropertyRepository
import com.galvemex.mobileapps.analytics.impl.FirebaseAnalytics
import com.galvemex.mobileapps.application.BigDataWebConfigurator
import com.galvemex.mobileapps.application.DataLogger
import com.galvemex.mobileapps.application.impl.DataLogging
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator.CoreContainerConfigurator
import com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator.CrashlyticsLogger
import com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator.PlatformAbstractionContainerConfigurator
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.ditutility.ContainerResolver
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.requiredinterface.AuthenticationService
import com.galvemex.mobileapps.userinterface.R

/**
 * Runs configure of the platform, core and app configurators, then postConfigure of each in the
 * same order, and initializes what needs the consent.
 */
class ContainerBootstrapper {

    fun bootstrap(containerRegistrar: ContainerRegistrar, containerResolver: ContainerResolver, appConfigurator: AbstractContainerConfigurator) {
        // Order matters where keys overlap: with the shown Container, a later registration of the
        // same key replaces the earlier one.
        val configurators = listOf(PlatformAbstractionContainerConfigurator(), CoreContainerConfigurator(), appConfigurator)
        configurators.forEach { it.configure(containerRegistrar) }
        // In place of the plain logger before postConfigure, which filters the logger and hands it on.
        containerRegistrar.registerSingleton(CrashlyticsLogger::class.java, PlatformLogger::class.java)
        // Singletons are built on first resolve, so whatever postConfigure resolves here fixes the
        // implementation that every later caller receives.
        configurators.forEach { it.postConfigure(containerResolver, containerRegistrar) }

        // The same UserConsent singleton goes to both the crash logger and analytics.
        val userConsent = containerResolver.resolve(UserConsent::class.java)
        (containerResolver.resolve(PlatformLogger::class.java) as CrashlyticsLogger).initialize(userConsent)
        (containerResolver.resolve(AnalyticsLogger::class.java) as FirebaseAnalytics).initialize(userConsent, containerResolver.resolve(UserPropertyRepository::class.java))
        // The big-data endpoint and its API key are settings.
        val application = containerResolver.resolve(Application::class.java)
        (containerResolver.resolve(DataLogger::class.java) as com.galvemex.mobileapps.application.impl.DataLogger).initialize(containerResolver.resolve(AuthenticationService::class.java),
            BigDataWebConfigurator(application.getString(R.string.big_data_api_key), application.getString(R.string.big_data_endpoint)))
        // Started last, after the DataLogger it belongs with has been initialized above.
        containerResolver.resolve(DataLogging::class.java).start()
    }
}
