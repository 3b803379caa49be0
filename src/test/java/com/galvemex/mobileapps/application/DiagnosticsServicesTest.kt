/*
 * Drives the diagnostic, metrics, developer and data-logging services against the two
 * HearingDeviceHost aids. Effects are checked through the aids' per-tag traffic counters, their
 * link states and the observer callbacks. The container is a field, so each test instance gets its
 * own, bootstrapped in @Before and paired and settled before the test body runs. @After calls
 * regain, so a test that drops a side or silences the radios leaves the aids reconnected. The
 * metrics test waits on its own latch because results come back through receivers, and the last
 * test reads HTTP reports from a local EventReportServer.
 */
package com.galvemex.mobileapps.application

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.galvemex.bigdata.EventReportServer
import com.galvemex.deviceabstraction.HearingDeviceHost
import com.galvemex.mobileapps.application.impl.Fitting
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.bootstrapper.impl.ContainerBootstrapper
import com.galvemex.mobileapps.coreutilities.framework.ActivityProvider
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice.Traffic
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue
import com.galvemex.mobileapps.requiredinterface.AuthenticationService
import com.galvemex.mobileapps.userinterface.R
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiagnosticsServicesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance per method, so each test starts with an empty container.
     */
    private val container = Container()
    private val left = HearingDeviceHost.LEFT
    private val right = HearingDeviceHost.RIGHT

    private inline fun <reified T> get(): T = container.resolve(T::class.java)

    /** Waits until the core queue has run everything enqueued so far, and what that enqueued. */
    private fun settle() = repeat(3) {
        val done = CountDownLatch(1)
        get<SequentialDispatchQueue>().enqueue { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    /**
     * Returns 0 when the aid has no counter with that tag yet, so before-and-after comparisons
     * also work for tags never sent. For example, a beep that was never written counts 0 and
     * counts 1 after one write.
     */
    private fun count(aid: HearingDevice, traffic: Traffic, tag: String) = aid.getCounters(traffic).firstOrNull { it.tag == tag }?.count ?: 0

    @Before
    fun pairTheStandInAids() {
        HearingDeviceHost.all().forEach { it.regain() }
        ContainerBootstrapper().bootstrap(container, container, object : AbstractContainerConfigurator() {
            override fun configure(registrar: ContainerRegistrar) {
                registrar.registerSingletonInstance(app, Context::class.java)
                registrar.registerSingletonInstance(app, Application::class.java)
                registrar.registerSingletonInstance(app.getSharedPreferences("test", 0), SharedPreferences::class.java)
                registrar.registerSingletonInstance(ActivityProvider { null }, ActivityProvider::class.java)
            }
        })
        get<Fitting>().setPairedDevices(HearingDeviceHost.all())
        // Lets pairing finish before any test registers observers or sends commands.
        settle()
    }

    @After
    fun reconnect() = HearingDeviceHost.all().forEach { it.regain() }

    @Test
    fun deviceCheckBeepAndLedReachTheChosenConnectedSideOnly() {
        var status: Pair<DeviceStatus?, DeviceStatus?>? = null
        get<DeviceCheckService>().registerObserverAsync(object : DeviceCheckServiceObserver() {
            override fun onStateChanged(leftDeviceStatus: DeviceStatus?, rightDeviceStatus: DeviceStatus?) { status = leftDeviceStatus to rightDeviceStatus }
        })
        // Snapshot in a fixed order: left beep, right beep, left LED, right LED. The assertion
        // below compares against this order.
        val before = listOf(count(left, Traffic.WRITE, "beep"), count(right, Traffic.WRITE, "beep"), count(left, Traffic.WRITE, "led_pattern"), count(right, Traffic.WRITE, "led_pattern"))
        get<DeviceCheckService>().playBeepAsync(Side.LEFT)
        get<DeviceCheckService>().playIdentificationLedPatternAsync(Side.RIGHT)
        settle()
        // Only the left beep count and the right LED count may rise, each by exactly one.
        assertEquals(listOf(before[0] + 1, before[1], before[2], before[3] + 1),
            listOf(count(left, Traffic.WRITE, "beep"), count(right, Traffic.WRITE, "beep"), count(left, Traffic.WRITE, "led_pattern"), count(right, Traffic.WRITE, "led_pattern")))
        assertTrue(status!!.second!!.playBeepCanExecute)

        // Once the right side is dropped, a beep to it must write nothing. Its status reports that
        // it cannot beep, while the left side still can.
        right.drop()
        get<DeviceCheckService>().playBeepAsync(Side.RIGHT)
        settle()
        assertEquals(before[1], count(right, Traffic.WRITE, "beep"))
        assertFalse(status!!.second!!.playBeepCanExecute)
        assertTrue(status!!.first!!.playBeepCanExecute)

        // Pairing the left aid alone must turn the right status into null, not a disabled status.
        get<Fitting>().setPairedDevices(listOf(left))
        settle()
        assertNull(status!!.second)
    }

    @Test
    fun progressiveLevelStepsStopAtTheRangeEnds() {
        val service = get<ProgressiveLevelService>()
        var range: DiscreteRange? = null
        var canIncrease: CanExecuteState? = null
        var canDecrease: CanExecuteState? = null
        service.registerObserverAsync(object : ProgressiveLevelServiceObserver() {
            override fun onStateChanged(leftRange: DiscreteRange, rightRange: DiscreteRange, leftEnabled: Boolean, rightEnabled: Boolean, leftIncreaseStepCanExecute: CanExecuteState,
                                        leftDecreaseStepCanExecute: CanExecuteState, rightIncreaseStepCanExecute: CanExecuteState, rightDecreaseStepCanExecute: CanExecuteState) {
                range = leftRange; canIncrease = leftIncreaseStepCanExecute; canDecrease = leftDecreaseStepCanExecute
            }
        })
        // Saved so the test can show that stepping the left side never touches the right one.
        val rightLevel = right.progressiveLevel
        // After eight increases the level must sit exactly at the maximum and not beyond. At that
        // point only decrease is available.
        repeat(8) { service.increaseStepAsync(Side.LEFT) }
        settle()
        assertEquals(range!!.maximum, range!!.current)
        assertEquals(listOf(false, true), listOf(canIncrease!!.isAvailable, canDecrease!!.isAvailable))
        repeat(8) { service.decreaseStepAsync(Side.LEFT) }
        settle()
        assertEquals(range!!.minimum, range!!.current)
        assertEquals(listOf(true, false), listOf(canIncrease!!.isAvailable, canDecrease!!.isAvailable))
        assertEquals(rightLevel, right.progressiveLevel)

        // With the left aid dropped, an increase is refused: the level stays at the 0 the
        // decreases left it at, and increase reports unavailable.
        left.drop()
        service.increaseStepAsync(Side.LEFT)
        settle()
        assertEquals(0, left.progressiveLevel)
        assertFalse(canIncrease!!.isAvailable)
    }

    @Test
    fun metricsArriveForBothSidesUnderTranslatableTypes() {
        // Each aid is dropped, regained and has its battery read, so that all four metric lists
        // have entries to report.
        HearingDeviceHost.all().forEach { it.drop(); it.regain(); it.batteryLevel }
        left.setVolumeStep(5)
        right.setVolumeStep(6)
        val metrics = HashMap<Pair<Side, Int>, List<Metric>>()
        // Eight results: two sides times four queries.
        val done = CountDownLatch(8)
        val service = get<MetricsService>()
        for (side in Side.values()) {
            // The list position becomes the map key: 0 read, 1 write, 2 connection, 3
            // notification.
            val queries = listOf(service::getReadMetricsAsync, service::getWriteMetricsAsync, service::getConnectionMetricsAsync, service::getNotificationMetricsAsync)
            queries.forEachIndexed { index, query ->
                query(side, object : MetricReceiver() {
                    override fun receive(result: ArrayList<Metric>) { metrics[side to index] = result; done.countDown() }
                })
            }
        }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        for (side in Side.values()) {
            // Among the write metrics, values[0] must equal the aid's own volume_step write count
            // and values[1] the step last set: 5 on the left, 6 on the right.
            val volume = metrics[side to 1]!!.first { it.tag == "volume_step" }
            assertEquals(count(HearingDeviceHost.get(side), Traffic.WRITE, "volume_step").toString(), volume.values[0].measurement)
            assertEquals(if (side == Side.LEFT) "5" else "6", volume.values[1].measurement)
            for (index in 0..3) assertTrue(metrics[side to index]!!.isNotEmpty())
        }
        // Every metric type must name a string resource, because getIdentifier returns 0 when none
        // exists.
        for (metric in metrics.values.flatten()) assertNotEquals(metric.type, 0, app.resources.getIdentifier(metric.type, "string", app.packageName))
    }

    @Test
    fun disablingWirelessProtocolsReachesBothAidsAndKeepsThemOffAir() {
        var canExecute: CanExecuteState? = null
        get<DeveloperService>().registerObserverAsync(object : DeveloperServiceObserver() {
            override fun onStateChanged(isInfoMatchingRelaxed: Boolean, relaxExactInfoMatchingCanExecute: SetEnabledCanExecute, disableAllWirelessProtocolsCanExecute: CanExecuteState) {
                canExecute = disableAllWirelessProtocolsCanExecute
            }
        })
        // Delivers the initial state, in which disabling is still available.
        settle()
        assertTrue(canExecute!!.isAvailable)
        get<DeveloperService>().disableAllWirelessProtocolsAsync()
        settle()
        // Connect attempts after the disable must leave both links DISCONNECTED.
        HearingDeviceHost.all().forEach { it.connect() }
        assertEquals(listOf(HearingDevice.Link.DISCONNECTED, HearingDevice.Link.DISCONNECTED), HearingDeviceHost.all().map { it.link })
        settle()
        // The action stays supported but is no longer available once it has run.
        assertEquals(listOf(true, false), listOf(canExecute!!.isSupported, canExecute!!.isAvailable))
    }

    @Test
    fun batteryLevelReportReachesTheEndpointWithItsHeadersAndNoneWhileOptedOut() {
        val server = EventReportServer(0)
        try {
            // The same key must come back in the apikey header of the uploaded report.
            val apiKey = app.getString(R.string.big_data_api_key)
            (get<DataLogger>() as com.galvemex.mobileapps.application.impl.DataLogger)
                .initialize(get<AuthenticationService>(), BigDataWebConfigurator(apiKey, "http://localhost:${server.port}/eventreports"))
            // Consent starts opted out. The left drop and regain here must produce no report,
            // which the check for a body containing "Left" confirms below.
            assertTrue(get<UserConsent>().isOptOutEnabled)
            left.drop(); settle(); left.regain()
            settle()
            get<UserConsent>().setOptOutEnabled(false)
            // After opting in, the right aid's battery is set to 42 and a drop and regain of the
            // right aid follows. The battery payload is expected to carry that level.
            right.battery(42)
            right.drop(); settle(); right.regain()
            settle()

            // Each poll waits up to 10 seconds. A missing report fails with its position, for
            // example "report 3 of 4 missing".
            val reports = List(4) { server.reports.poll(10, TimeUnit.SECONDS) ?: error("report ${it + 1} of 4 missing") }
            assertTrue(reports.none { it.body.contains("\"Left\"") })
            // Exactly one of the four reports may carry the battery-level payload type.
            val battery = reports.single { it.headers.getFirst("Payload-Type") == "HI.BatteryLevel; version=1.0.0" }
            assertEquals("application/vnd.galvemex.eventreport+json; version=1.0.2", battery.headers.getFirst("Content-Type"))
            assertEquals(apiKey, battery.headers.getFirst("apikey"))
            assertTrue(battery.headers.getFirst("Authorization").startsWith("Bearer "))
            // The event must hold exactly one payload; single() throws otherwise.
            val payload = JsonParser.parseString(battery.body).asJsonObject["event"].asJsonObject["payloads"].asJsonArray.single().asJsonObject
            assertEquals("Right", payload["hiIdentification"].asJsonObject["side"].asString)
            assertEquals(42, payload["batteryStateOfCharge"].asJsonObject["level"].asInt)
        } finally {
            // In finally so the server stops even when an assertion fails.
            server.stop()
        }
    }
}
