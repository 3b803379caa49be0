/*
 * Registers the core singletons during configure, binding each concrete class to the type that
 * callers request, or, for Fitting and DataLogging, to the class itself. Nothing is built here:
 * with the shown Container an instance is created on first resolve, through its widest public
 * constructor with each parameter resolved by type. So the order of these calls does not matter,
 * but every constructor parameter type must be registered by some configurator. Registering a key
 * again replaces the earlier binding, which is how the bootstrapper swaps in its PlatformLogger.
 */
package com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator

import com.galvemex.mobileapps.deviceabstractionhardware.LogService
import com.galvemex.mobileapps.hdpairingservicesfactories.ServiceFactory
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory
import com.galvemex.mobileapps.analytics.AnalyticsDispatcher
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.UserPropertyRepository
import com.galvemex.mobileapps.analytics.impl.FirebaseAnalytics
import com.galvemex.mobileapps.application.AdvancedControlAvailabilityService
import com.galvemex.mobileapps.application.AmbientSignalLevelService
import com.galvemex.mobileapps.application.AttenuatingVolumeService
import com.galvemex.mobileapps.application.BatteryStateService
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.DataLogger
import com.galvemex.mobileapps.application.DemoService
import com.galvemex.mobileapps.application.DeveloperService
import com.galvemex.mobileapps.application.DeviceCheckService
import com.galvemex.mobileapps.application.DeviceConfigService
import com.galvemex.mobileapps.application.HDAlignmentService
import com.galvemex.mobileapps.application.MetricsService
import com.galvemex.mobileapps.application.MicAttenuationService
import com.galvemex.mobileapps.application.ProgramService
import com.galvemex.mobileapps.application.ProgressiveLevelService
import com.galvemex.mobileapps.application.RogerService
import com.galvemex.mobileapps.application.impl.DataLogging
import com.galvemex.mobileapps.application.impl.Fitting
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.platformabstraction.HashFactory
import com.galvemex.mobileapps.platformabstraction.PersistentStorageRepository
import com.galvemex.mobileapps.requiredinterface.AuthenticationService
import com.galvemex.mobileapps.userinterface.DeviceDescriptorService
import com.galvemex.mobileapps.userinterface.TranslationStrategyService

/**
 * Registers the core implementations, each under the abstract type the callers resolve.
 */
class CoreContainerConfigurator : AbstractContainerConfigurator() {

    override fun configure(containerRegistrar: ContainerRegistrar) {
        // Bound under the platform-abstraction storage type, which is the type a constructor must
        // declare to receive this repository.
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.platformabstraction.persistentstorage.impl.PersistentStorageRepository::class.java, PersistentStorageRepository::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.platformabstraction.hashing.impl.HashFactory::class.java, HashFactory::class.java)
        // The consent implementation takes a KeyValueStore, which is not registered here, so
        // another configurator must bind it before UserConsent is first resolved.
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.applicationstaterepository.impl.UserConsent::class.java, UserConsent::class.java)
        // The bootstrapper casts the resolved AnalyticsLogger to FirebaseAnalytics, so binding
        // another class here breaks that cast at startup.
        containerRegistrar.registerSingleton(FirebaseAnalytics::class.java, AnalyticsLogger::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.analytics.impl.UserPropertyRepository::class.java, UserPropertyRepository::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.analytics.impl.AnalyticsDispatcher::class.java, AnalyticsDispatcher::class.java)
        // Self-keyed because the program, progressive-level and Roger services take Fitting itself
        // as a constructor parameter, and as a singleton it gives them one shared fitting and its
        // listeners.
        containerRegistrar.registerSingleton(Fitting::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.ConnectionService::class.java, ConnectionService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.AttenuatingVolumeService::class.java, AttenuatingVolumeService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.MicAttenuationService::class.java, MicAttenuationService::class.java)
        // This service, like the progressive-level and Roger services below, is built from Fitting
        // and SequentialDispatchQueue, and the queue type is not registered here, so another
        // configurator must supply it.
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.ProgramService::class.java, ProgramService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.BatteryStateService::class.java, BatteryStateService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.DeviceConfigService::class.java, DeviceConfigService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.HDAlignmentService::class.java, HDAlignmentService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.AdvancedControlAvailabilityService::class.java, AdvancedControlAvailabilityService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.DemoService::class.java, DemoService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.userinterface.impl.DeviceDescriptorService::class.java, DeviceDescriptorService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.userinterface.impl.TranslationStrategyService::class.java, TranslationStrategyService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.coreutilities.localization.impl.TranslationManager::class.java, TranslationManager::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.DeviceCheckService::class.java, DeviceCheckService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.ProgressiveLevelService::class.java, ProgressiveLevelService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.AmbientSignalLevelService::class.java, AmbientSignalLevelService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.MetricsService::class.java, MetricsService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.RogerService::class.java, RogerService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.DeveloperService::class.java, DeveloperService::class.java)
        // The bootstrapper casts the resolved DataLogger to this impl class in order to initialize
        // it, so this binding must stay on that class.
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.DataLogger::class.java, DataLogger::class.java)
        // Resolved by the bootstrapper and passed to the DataLogger's initialize.
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.requiredinterface.impl.AuthenticationService::class.java, AuthenticationService::class.java)
        // Self-keyed because the bootstrapper resolves DataLogging by its own class and starts it.
        containerRegistrar.registerSingleton(DataLogging::class.java)
        // The impl takes a PlatformLogger and gets whichever one is registered when it is first
        // resolved, which after configure is the CrashlyticsLogger the bootstrapper registers.
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.deviceabstractionhardware.impl.LogService::class.java, LogService::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.hdpairingservicesfactories.impl.ServiceFactory::class.java, ServiceFactory::class.java)
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.hdpairinguserinterfacefactories.impl.PairingWorkflowFactory::class.java, PairingWorkflowFactory::class.java)
    }
}
