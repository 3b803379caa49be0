package com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator

import com.galvemex.mobileapps.analytics.AnalyticsDispatcher
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.UserPropertyRepository
import com.galvemex.mobileapps.analytics.impl.FirebaseAnalytics
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.platformabstraction.HashFactory
import com.galvemex.mobileapps.platformabstraction.PersistentStorageRepository

/**
 * Registers the core implementations, each under the abstract type the callers resolve.
 */
class CoreContainerConfigurator : AbstractContainerConfigurator() {

    override fun configure(containerRegistrar: ContainerRegistrar) {
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.platformabstraction.persistentstorage.impl.PersistentStorageRepository::class.java, PersistentStorageRepository::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.platformabstraction.hashing.impl.HashFactory::class.java, HashFactory::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.applicationstaterepository.impl.UserConsent::class.java, UserConsent::class.java)
        containerRegistrar.registerSingleton(FirebaseAnalytics::class.java, AnalyticsLogger::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.analytics.impl.UserPropertyRepository::class.java, UserPropertyRepository::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.analytics.impl.AnalyticsDispatcher::class.java, AnalyticsDispatcher::class.java)
    }
}
