/*
 * Checks the platform services the bootstrapper registers, each resolved from a container built in
 * @Before with the same four platform registrations the application tests use. Tests call a
 * service directly and inspect its return value, Robolectric shadows, or ShadowLog messages for a
 * tag. ShadowLog is cleared after bootstrapping, so startup logging never counts. User consent
 * starts opted out. The logger and analytics tests clear isOptOutEnabled to show that output
 * starts only from then on.
 */
package com.galvemex.mobileapps.bootstrapper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import com.galvemex.mobileapps.analytics.AnalyticsDispatcher
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.bootstrapper.impl.ContainerBootstrapper
import com.galvemex.mobileapps.coreutilities.framework.ActivityProvider
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.platformabstraction.*
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Date
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlatformLayerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val container = Container()

    private inline fun <reified T> get(): T = container.resolve(T::class.java)

    /**
     * Returns only the message text of each entry logged under the tag, in logging order.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Before
    fun bootstrap() {
        ContainerBootstrapper().bootstrap(container, container, object : AbstractContainerConfigurator() {
            override fun configure(registrar: ContainerRegistrar) {
                registrar.registerSingletonInstance(app, Context::class.java)
                registrar.registerSingletonInstance(app, Application::class.java)
                registrar.registerSingletonInstance(app.getSharedPreferences("test", 0), SharedPreferences::class.java)
                registrar.registerSingletonInstance(ActivityProvider { null }, ActivityProvider::class.java)
            }
        })
        // Runs after bootstrapping so that messages logged during startup are not counted by any
        // test.
        ShadowLog.clear()
    }

    @Test
    fun keyValueStoreRoundTripsByType() {
        val store = get<KeyValueStore>()
        assertTrue(store.storeBool("bool", true))
        assertTrue(store.storeString("string", "text"))
        // The date round-trips to the millisecond. The default Date(0) passed to retrieveDate is
        // not returned because the key exists.
        assertTrue(store.storeDate("date", Date(1234567890L)))
        assertTrue(store.retrieveBool("bool", false))
        assertEquals("text", store.retrieveString("string", null))
        assertEquals(Date(1234567890L), store.retrieveDate("date", Date(0)))
        // Exactly the three stored keys, whatever their types.
        assertEquals(setOf("bool", "string", "date"), store.allKeys.toSet())
        store.removeKey("bool")
        assertFalse(store.hasKey("bool"))
        store.clear()
        assertTrue(store.allKeys.isEmpty())
    }

    @Test
    fun persistentStorageRoundTripsByTypeAndRefusesACacheKeyWrittenTwice() {
        for (type in PersistentStorageType.values()) {
            val storage = get<PersistentStorageRepository>().getStorage(type, type.name)
            val error = PersistentStorageError()
            storage.writeElement("first", byteArrayOf(1, 2, 3), error)
            assertTrue(storage.hasElement("first", error))
            assertArrayEquals(byteArrayOf(1, 2, 3), storage.readElement("first", error))
            assertNull(error.errorType)
            // A second write to the same key. APP_DATA_NO_BACKUP overwrites it with the new bytes.
            // Every other type refuses with DEVICE_ACCESS_FAILED and keeps the old bytes.
            storage.writeElement("first", byteArrayOf(4), error)
            if (type == PersistentStorageType.APP_DATA_NO_BACKUP) {
                assertNull(error.errorType)
                assertArrayEquals(byteArrayOf(4), storage.readElement("first", error))
            } else {
                assertEquals(PersistentStorageErrorType.DEVICE_ACCESS_FAILED, error.errorType)
                assertEquals("Directory/File already exists. Delete it first.", error.message)
                // A fresh error object is passed so that the read does not depend on the failure
                // still recorded in error.
                assertArrayEquals(byteArrayOf(1, 2, 3), storage.readElement("first", PersistentStorageError()))
            }
            storage.deleteElement("first", error)
            assertFalse(storage.hasElement("first", error))
            val missing = PersistentStorageError()
            // A missing key yields an empty array rather than null, with KEY_NOT_FOUND set on the
            // error.
            assertEquals(0, storage.readElement("first", missing).size)
            assertEquals(PersistentStorageErrorType.KEY_NOT_FOUND, missing.errorType)
        }
    }

    @Test
    fun httpClientSendsHeadersAndBodyAndReportsStatus() {
        // Port 0 lets the OS pick a free port; the real one is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The reply echoes the method, the X-Token header and the body, so one string checks all
        // three, e.g. "POST abc payload".
        server.createContext("/echo") { exchange ->
            val reply = "${exchange.requestMethod} ${exchange.requestHeaders.getFirst("X-Token")} ${exchange.requestBody.readBytes().decodeToString()}".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        // A length of -1 sends no response body, and the client must report that as an empty
        // string.
        server.createContext("/missing") { exchange -> exchange.sendResponseHeaders(404, -1); exchange.close() }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        val client = get<HttpClient>()
        val urls = get<UrlFactory>()
        try {
            val ok = client.executeRequest(HttpRequestType.POST, urls.createUrl("$base/echo"), arrayListOf(HttpHeader("X-Token", "abc")), "payload")
            assertEquals(HttpStatusCode.OK, ok.status)
            assertEquals("POST abc payload", ok.body)
            val missing = client.executeRequest(HttpRequestType.POST, urls.createUrl("$base/missing"), null, null)
            assertEquals(HttpStatusCode.NOT_FOUND, missing.status)
            assertEquals("", missing.body)
        } finally {
            server.stop(0)
        }
        // With the server stopped, the refused connection must be reported as UNSPECIFIED rather
        // than thrown.
        assertEquals(HttpStatusCode.UNSPECIFIED, client.executeRequest(HttpRequestType.POST, urls.createUrl("$base/echo"), null, "x").status)

        // A body cut off by a dropped connection is an error, not a complete reply.
        val dropping = ServerSocket(0, 0, InetAddress.getLoopbackAddress())
        // Reads request lines up to the blank line that ends the headers. It then sends a 200 with
        // one 6-byte chunk ("first" plus newline) and no terminating zero-length chunk, waits 300
        // ms and closes the socket.
        thread {
            dropping.accept().use { socket ->
                val request = socket.getInputStream().bufferedReader()
                while (!request.readLine().isNullOrEmpty()) {}
                socket.getOutputStream().apply { write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n6\r\nfirst\n\r\n".toByteArray()); flush() }
                Thread.sleep(300)
            }
        }
        // The status line said 200, but the incomplete chunked body must turn the result into
        // UNSPECIFIED.
        val cutOff = client.executeRequest(HttpRequestType.POST, urls.createUrl("http://127.0.0.1:${dropping.localPort}/"), null, null)
        dropping.close()
        assertEquals(HttpStatusCode.UNSPECIFIED, cutOff.status)
    }

    @Test
    fun connectivityAndLocationChangesReachObservers() {
        val connectivity = get<WebConnectivity>()
        val types = ArrayList<WebConnectionType>()
        val observer = object : WebConnectivityObserver() {
            override fun onConnectivityStateChanged(connectionType: WebConnectionType) { types.add(connectionType) }
        }
        connectivity.registerObserver(observer)
        assertTrue(connectivity.isConnectedToInternet)
        // Removes the active network and then sends the broadcast that connectivity receivers
        // listen for.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))

        val location = get<LocationServicesManager>()
        val enabled = ArrayList<Boolean>()
        val locationObserver = object : LocationServicesObserver() {
            override fun onEnabledStateChanged(isEnabled: Boolean) { enabled.add(isEnabled) }
        }
        location.registerObserver(locationObserver)
        // Turns location off in secure settings and then sends the providers-changed broadcast.
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        app.sendBroadcast(Intent("android.location.PROVIDERS_CHANGED"))
        // Runs the main looper so both broadcasts reach their receivers. Each observer must have
        // been called exactly once.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(WebConnectionType.NOT_CONNECTED), types)
        assertFalse(connectivity.isConnectedToInternet)
        assertEquals(listOf(false), enabled)
        // A second unregistration finds nothing to remove.
        connectivity.unregisterObserver(observer)
        connectivity.unregisterObserver(observer)
        // The location manager gets the same double unregistration.
        location.unregisterObserver(locationObserver)
        location.unregisterObserver(locationObserver)
    }

    @Test
    fun loggerFiltersLevelsAndForwardsToCrashReportsOnlyWithConsent() {
        val logger = get<PlatformLogger>()
        // Logs one line at every level; only the ERROR and INFO lines may reach the log under the
        // package-name tag.
        LogLevel.values().forEach { logger.log(it, "line $it") }
        assertEquals(listOf("line ERROR", "line INFO"), logs(app.packageName))
        // Nothing goes to the crash-report tag while consent is opted out.
        assertTrue(logs("FirebaseCrashlytics").isEmpty())
        get<UserConsent>().isOptOutEnabled = false
        // Once consent is given, even a DEBUGGING line, which was filtered from the package tag
        // above, is forwarded to the crash-report tag, prefixed with the package name.
        logger.log(LogLevel.DEBUGGING, "after consent")
        assertEquals(listOf("${app.packageName} after consent"), logs("FirebaseCrashlytics"))
    }

    @Test
    fun analyticsAreDroppedWhileOptedOutAndSentAfterOptingIn() {
        val analytics = get<AnalyticsLogger>()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Both calls happen while opted out and must leave no analytics output.
        analytics.logEvent(Event.pairingRetry, null)
        analytics.setCurrentScreen(activity, ManualScreenName.REMOTE_CONTROL, null)
        assertTrue(logs("FirebaseAnalytics").isEmpty())

        get<UserConsent>().isOptOutEnabled = false
        // A new consent object built from the resolved dependency reads the same value, so the
        // choice was stored and not just held in memory.
        assertFalse(com.galvemex.mobileapps.applicationstaterepository.impl.UserConsent(get()).isOptOutEnabled)
        analytics.setCurrentScreen(activity, ManualScreenName.REMOTE_CONTROL, null)
        get<AnalyticsDispatcher>().logEventAsync(Event.pairingRetry, null)
        val sent = "logEvent pairing_retry Bundle[{session_uuid=${analytics.sessionUuid}}]"
        val deadline = System.currentTimeMillis() + 5000
        // logEventAsync runs on another thread, so the test polls every 10 ms for up to 5 seconds
        // before the exact comparison.
        while (sent !in logs("FirebaseAnalytics") && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Collection is enabled first, then the screen and then the event follow. None of the
        // calls made while opted out appears.
        assertEquals(listOf("setAnalyticsCollectionEnabled true", "setCurrentScreen android.app.Activity remote_control null", sent), logs("FirebaseAnalytics"))
    }

    @Test
    fun applicationStateFollowsStartedActivities() {
        val provider = get<ApplicationStateProvider>()
        // setup drives the activity through create, start and resume, which must make the app
        // FOREGROUND; pausing and stopping it must make it BACKGROUND.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(ApplicationState.FOREGROUND, provider.applicationState)
        controller.pause().stop()
        assertEquals(ApplicationState.BACKGROUND, provider.applicationState)
    }

    @Test
    fun coreQueueRunsOperationsInOrderOffTheMainThread() {
        val ran = ArrayList<String>()
        val done = CountDownLatch(1)
        val queue = get<SequentialDispatchQueue>()
        // Each operation records its index and its thread's name. The list is synchronized because
        // the test thread reads it later.
        for (i in 1..20) queue.enqueue { synchronized(ran) { ran.add("$i ${Thread.currentThread().name}") } }
        // The queue runs operations one after another, so once this last marker runs, all twenty
        // have finished.
        queue.enqueue { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // All twenty must run in enqueue order on the thread named Core.
        assertEquals((1..20).map { "$it Core" }, ran)
    }

    @Test
    fun hashIsSha256Base64AndUuidsAreRandom() {
        val hashFactory = get<HashFactory>()
        // The expected text ends in a newline, so the test pins the encoder's exact output, not
        // just the digest bytes.
        assertEquals("ungWv48Bz+pBQUDeXa4iI7ADYaOWF3qctBD/YfIAFa0=\n", hashFactory.hash256("abc".toByteArray()))
        // Null input yields an empty string rather than an exception.
        assertEquals("", hashFactory.hash256(null))
        val uuid = get<UuidFactory>().generateUuid()
        // Version 4 is the random UUID form, and two calls must differ.
        assertEquals(4, UUID.fromString(uuid).version())
        assertNotEquals(uuid, get<UuidFactory>().generateUuid())
    }
}
