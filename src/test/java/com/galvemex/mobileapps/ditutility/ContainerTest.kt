/*
 * Checks how the dependency container's registration kinds behave at resolve time. registerType
 * gives a new object on each resolve, while registerSingleton shares one object per key type.
 * registerSingletonInstance replaces an earlier entry for the same key and may store null.
 * Constructor parameters are filled by resolving their declared types. Each test builds its own
 * Container, so no registration carries over between tests.
 */
package com.galvemex.mobileapps.ditutility

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ContainerTest {
    open class Service
    class ServiceImpl : Service()
    class Consumer(val service: Service, val text: String)

    @Test
    fun registerTypeBuildsNewInstancesWhileSingletonsAreShared() {
        val container = Container()
        container.registerType(ServiceImpl::class.java)
        /**
         * ServiceImpl is registered under two keys: as itself for fresh objects, and as the
         * implementation behind Service for the shared one.
         */
        container.registerSingleton(ServiceImpl::class.java, Service::class.java)

        assertNotSame(container.resolve(ServiceImpl::class.java), container.resolve(ServiceImpl::class.java))
        val service = container.resolve(Service::class.java)
        assertSame(service, container.resolve(Service::class.java))
        assert(service is ServiceImpl)
    }

    @Test
    fun instanceRegistrationReplacesEarlierEntriesAndMayBeNull() {
        val container = Container()
        container.registerSingleton(ServiceImpl::class.java, Service::class.java)
        val replacement = Service()
        container.registerSingletonInstance(replacement, Service::class.java)
        assertSame(replacement, container.resolve(Service::class.java))

        // A null instance is expected to resolve to null rather than throw, unlike a type with no
        // entry at all.
        container.registerSingletonInstance(null, Service::class.java)
        assertNull(container.resolve(Service::class.java))
    }

    @Test
    fun constructorParametersAreResolvedByTheirDeclaredType() {
        val container = Container()
        container.registerSingleton(ServiceImpl::class.java, Service::class.java)
        container.registerSingletonInstance("text", String::class.java)
        container.registerType(Consumer::class.java)

        val consumer = container.resolve(Consumer::class.java)
        assertSame(container.resolve(Service::class.java), consumer.service)
        assertEquals("text", consumer.text)
    }

    @Test
    fun unregisteredTypesFailToResolve() {
        val container = Container()
        container.registerType(Consumer::class.java)
        // Only Consumer has an entry here, so Service itself cannot be resolved.
        assertThrows(ResolveFailedException::class.java) { container.resolve(Service::class.java) }
        // A missing constructor dependency fails the same way.
        assertThrows(ResolveFailedException::class.java) { container.resolve(Consumer::class.java) }
    }
}
