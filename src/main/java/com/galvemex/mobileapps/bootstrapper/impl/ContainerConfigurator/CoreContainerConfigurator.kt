package com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator

import com.galvemex.mobileapps.analytics.AnalyticsDispatcher
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.UserPropertyRepository
import com.galvemex.mobileapps.analytics.impl.FirebaseAnalytics
import com.galvemex.mobileapps.application.AdvancedControlAvailabilityService
import com.galvemex.mobileapps.application.AttenuatingVolumeService
import com.galvemex.mobileapps.application.BatteryStateService
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.DemoService
import com.galvemex.mobileapps.application.DeviceConfigService
import com.galvemex.mobileapps.application.HDAlignmentService
import com.galvemex.mobileapps.application.MicAttenuationService
import com.galvemex.mobileapps.application.ProgramService
import com.galvemex.mobileapps.application.impl.Fitting
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.platformabstraction.HashFactory
import com.galvemex.mobileapps.platformabstraction.PersistentStorageRepository
import com.galvemex.mobileapps.userinterface.DeviceDescriptorService
import com.galvemex.mobileapps.userinterface.TranslationStrategyService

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
        containerRegistrar.registerSingleton(Fitting::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.ConnectionService::class.java, ConnectionService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.AttenuatingVolumeService::class.java, AttenuatingVolumeService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.MicAttenuationService::class.java, MicAttenuationService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.ProgramService::class.java, ProgramService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.BatteryStateService::class.java, BatteryStateService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.DeviceConfigService::class.java, DeviceConfigService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.HDAlignmentService::class.java, HDAlignmentService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.AdvancedControlAvailabilityService::class.java, AdvancedControlAvailabilityService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.DemoService::class.java, DemoService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.userinterface.impl.DeviceDescriptorService::class.java, DeviceDescriptorService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.userinterface.impl.TranslationStrategyService::class.java, TranslationStrategyService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.coreutilities.localization.impl.TranslationManager::class.java, TranslationManager::class.java)
    }
}
