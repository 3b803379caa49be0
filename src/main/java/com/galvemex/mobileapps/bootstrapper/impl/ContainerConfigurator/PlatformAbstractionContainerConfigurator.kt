/*
 * Wires the platform abstraction layer into the dependency container in two phases. configure
 * pairs each abstract platformabstraction type with its Android implementation through
 * registerSingleton. postConfigure then resolves some of those registrations to tune the logger
 * and to register instances that need construction arguments: a named dispatch queue and an
 * ApplicationStateProvider. postConfigure therefore depends on configure having run first, and on
 * an Application already being resolvable from the container.
 */
package com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator

import android.app.Application
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.ditutility.ContainerResolver
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue
import com.galvemex.mobileapps.platformabstraction.applicationstate.impl.ApplicationStateProvider
import com.galvemex.mobileapps.platformabstraction.embeddedcontents.impl.EmbeddedContentsProvider
import com.galvemex.mobileapps.platformabstraction.embeddedcontents.impl.FileProvider
import com.galvemex.mobileapps.platformabstraction.location.LocationServicesManager
import com.galvemex.mobileapps.platformabstraction.logging.impl.PlatformLogger
import com.galvemex.mobileapps.platformabstraction.storage.impl.KeyValueStore
import com.galvemex.mobileapps.platformabstraction.threading.impl.Dispatcher
import com.galvemex.mobileapps.platformabstraction.threading.impl.SequentialDispatchQueueFactory
import com.galvemex.mobileapps.platformabstraction.timer.impl.TimerFactory
import com.galvemex.mobileapps.platformabstraction.uuid.impl.UuidFactory
import com.galvemex.mobileapps.platformabstraction.web.impl.HttpClient
import com.galvemex.mobileapps.platformabstraction.web.impl.UrlFactory
import com.galvemex.mobileapps.platformabstraction.webconnectivity.impl.WebConnectivity

class PlatformAbstractionContainerConfigurator : AbstractContainerConfigurator() {

    override fun configure(containerRegistrar: ContainerRegistrar) {
        // In each call the first argument is the implementation class from the impl packages
        // imported above and the second is the same-named abstract type, which is the type
        // postConfigure later resolves.
        containerRegistrar.registerSingleton(PlatformLogger::class.java, com.galvemex.mobileapps.platformabstraction.PlatformLogger::class.java)
        containerRegistrar.registerSingleton(EmbeddedContentsProvider::class.java, com.galvemex.mobileapps.platformabstraction.EmbeddedContentsProvider::class.java)
        containerRegistrar.registerSingleton(FileProvider::class.java, com.galvemex.mobileapps.platformabstraction.embeddedcontents.FileProvider::class.java)
        containerRegistrar.registerSingleton(SequentialDispatchQueueFactory::class.java, com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueueFactory::class.java)
        containerRegistrar.registerSingleton(KeyValueStore::class.java, com.galvemex.mobileapps.platformabstraction.KeyValueStore::class.java)
        containerRegistrar.registerSingleton(Dispatcher::class.java, com.galvemex.mobileapps.platformabstraction.Dispatcher::class.java)
        containerRegistrar.registerSingleton(LocationServicesManager::class.java, com.galvemex.mobileapps.platformabstraction.LocationServicesManager::class.java)
        containerRegistrar.registerSingleton(TimerFactory::class.java, com.galvemex.mobileapps.platformabstraction.TimerFactory::class.java)
        containerRegistrar.registerSingleton(UuidFactory::class.java, com.galvemex.mobileapps.platformabstraction.UuidFactory::class.java)
        containerRegistrar.registerSingleton(HttpClient::class.java, com.galvemex.mobileapps.platformabstraction.HttpClient::class.java)
        containerRegistrar.registerSingleton(UrlFactory::class.java, com.galvemex.mobileapps.platformabstraction.UrlFactory::class.java)
        containerRegistrar.registerSingleton(WebConnectivity::class.java, com.galvemex.mobileapps.platformabstraction.WebConnectivity::class.java)
    }

    override fun postConfigure(containerResolver: ContainerResolver, containerRegistrar: ContainerRegistrar) {

        /// Filter app debug logs.
        val platformLogger: com.galvemex.mobileapps.platformabstraction.PlatformLogger = containerResolver.resolve(com.galvemex.mobileapps.platformabstraction.PlatformLogger::class.java)
        // The list names the levels to drop: debugging, verbose and also warning. Of the levels
        // mapped in toLog, only ERROR and INFO are left outside the filter.
        platformLogger.excludeFilter = arrayListOf(LogLevel.DEBUGGING, LogLevel.VERBOSE, LogLevel.WARNING)

        /// Register core `SequentialDispatchQueue` as singleton.
        val sequentialDispatchQueueFactory = containerResolver.resolve(com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueueFactory::class.java)
        // The factory comes from the registration made in configure, and the queue is created once
        // here under the name Core.
        val coreSequentialDispatchQueue = sequentialDispatchQueueFactory.create("Core")
        // Registering the created instance binds SequentialDispatchQueue to this single Core queue
        // rather than to the factory, so later resolutions share it.
        containerRegistrar.registerSingletonInstance(coreSequentialDispatchQueue, SequentialDispatchQueue::class.java)

        /// Register ApplicationStateProvider as singleton.
        val context: Application = containerResolver.resolve(Application::class.java)
        val logger: com.galvemex.mobileapps.platformabstraction.PlatformLogger = containerResolver.resolve(com.galvemex.mobileapps.platformabstraction.PlatformLogger::class.java)
        // ApplicationStateProvider needs the Application and the logger as constructor arguments,
        // so it is built here from resolved values and registered as a ready instance under its
        // abstract type.
        val applicationStateProvider = ApplicationStateProvider(context, logger)
        containerRegistrar.registerSingletonInstance(applicationStateProvider, com.galvemex.mobileapps.platformabstraction.ApplicationStateProvider::class.java)
    }
}
