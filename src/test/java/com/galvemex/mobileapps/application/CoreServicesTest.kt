/*
 * Runs the application services end to end under Robolectric. Each test builds a DI container,
 * pairs the two HearingDeviceHost aids through Fitting, and sends async commands to a service. It
 * then drains the core SequentialDispatchQueue with settle and checks both the aids' own state and
 * what the registered observer received. The aids come from HearingDeviceHost rather than the
 * container, so @Before resets their settings before the core is built. The demo test rebuilds the
 * core part-way through to show its state outlives one container. Volume and Conflicts keep only
 * the latest callback, while Connection appends every callback so a test can read the tail.
 */
package com.galvemex.mobileapps.application

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.SharedPreferences
import com.galvemex.deviceabstraction.HearingDeviceHost
import com.galvemex.mobileapps.application.impl.EmulatedHearingDevice
import com.galvemex.mobileapps.application.impl.Fitting
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.bootstrapper.impl.ContainerBootstrapper
import com.galvemex.mobileapps.coreutilities.framework.ActivityProvider
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue
import com.galvemex.mobileapps.userinterface.DeviceDescriptorService
import com.galvemex.mobileapps.userinterface.DeviceDescriptorServiceObserver
import com.galvemex.mobileapps.userinterface.DeviceInformation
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
class CoreServicesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * lateinit because startCore replaces the container. get always resolves from the container
     * startCore created last, so after a restart the old container's services are no longer
     * reached.
     */
    private lateinit var container: Container
    private val left = HearingDeviceHost.LEFT
    private val right = HearingDeviceHost.RIGHT

    /**
     * The reified type lets a test write get<ProgramService>() instead of passing the class object
     * to resolve.
     */
    private inline fun <reified T> get(): T = container.resolve(T::class.java)

    /**
     * Supplies the Android objects the bootstrapper is given rather than builds. Application is
     * registered under both Context and Application so either lookup resolves. ActivityProvider
     * always answers null, so services see no current activity. Every call opens the same "test"
     * preferences file, so a rebuilt core reads what the previous one stored there.
     */
    private fun startCore() {
        container = Container()
        ContainerBootstrapper().bootstrap(container, container, object : AbstractContainerConfigurator() {
            override fun configure(registrar: ContainerRegistrar) {
                registrar.registerSingletonInstance(app, Context::class.java)
                registrar.registerSingletonInstance(app, Application::class.java)
                registrar.registerSingletonInstance(app.getSharedPreferences("test", 0), SharedPreferences::class.java)
                registrar.registerSingletonInstance(ActivityProvider { null }, ActivityProvider::class.java)
            }
        })
    }

    /** Waits until the core queue has run everything enqueued so far, and what that enqueued. */
    private fun settle() = repeat(3) {
        // Three rounds, not one: an operation that runs in round one may enqueue follow-up work
        // behind the marker, and the next marker waits for it. The 5 second timeout fails the test
        // instead of hanging it.
        val done = CountDownLatch(1)
        get<SequentialDispatchQueue>().enqueue { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    @Before
    fun pairTheStandInAids() {
        // Puts every aid back to volume step 8, an unattenuated mic, program 0 and auto-on. The
        // tests rely on these values, for example that the left aid still reads 8 after a
        // demo-mode volume change.
        for (aid in HearingDeviceHost.all()) {
            aid.regain(); aid.setVolumeStep(8); aid.setMicAttenuated(false); aid.setActiveProgram(0); aid.setAutoOn(true)
        }
        startCore()
        // Pairing must follow startCore so that the Fitting of the new container gets the aids.
        get<Fitting>().setPairedDevices(HearingDeviceHost.all())
    }

    /**
     * Only the ranges and the mismatch flag are recorded; the can-execute arguments are ignored.
     */
    private class Volume : AttenuatingVolumeServiceObserver() {
        var left: AttenuatedDiscreteRange? = null
        var right: AttenuatedDiscreteRange? = null
        var both: AttenuatedDiscreteRange? = null
        var isRangeMismatch = false
        override fun onStateChanged(sides: Sides, left: AttenuatedDiscreteRange?, right: AttenuatedDiscreteRange?, both: AttenuatedDiscreteRange?,
                                    isRangeMismatch: Boolean, setStepCanExecute: CanExecuteActionSideCollection, syncCanExecute: CanExecuteState) {
            this.left = left; this.right = right; this.both = both; this.isRangeMismatch = isRangeMismatch
        }
    }

    /**
     * Each callback appends the left state and then the right state. takeLast(2) is therefore the
     * latest pair, and takeLast(4) covers the last two callbacks.
     */
    private class Connection : HiConnectionObserver() {
        var states = listOf<ConnectionState>()
        override fun onConnectionStateChanged(left: ConnectionState, right: ConnectionState, connectCanExecute: Boolean) { states = states + left + right }
    }

    /**
     * Replaced wholesale on every callback, so the set holds only the conflicts present now.
     */
    private class Conflicts : HDAlignmentServiceObserver() {
        var conflicts = setOf<HDAlignmentConflict>()
        override fun onStateChanged(conflicts: HashSet<HDAlignmentConflict>) { this.conflicts = conflicts }
    }

    @Test
    fun combinedAndPerSideVolumeReachTheAidsAndComeBackAndARangeMismatchIsReported() {
        val service = get<AttenuatingVolumeService>()
        val observer = Volume()
        service.registerObserverAsync(observer)
        // Step 3 on BOTH without mic attenuation: both aids and all three published ranges must
        // read 3.
        service.setAttenuatingStepAsync(ActionSide.BOTH, 3, false)
        settle()
        assertEquals(listOf(3, 3), listOf(left.volumeStep, right.volumeStep))
        assertEquals(listOf(3, 3, 3), listOf(observer.left!!.current, observer.right!!.current, observer.both!!.current))

        // Step 6 on LEFT only, with attenuation. The right aid stays at 3 and unattenuated, yet
        // the combined range reports attenuated because one side is.
        service.setAttenuatingStepAsync(ActionSide.LEFT, 6, true)
        settle()
        assertEquals(listOf(6, 3), listOf(left.volumeStep, right.volumeStep))
        assertTrue(left.isMicAttenuated && !right.isMicAttenuated)
        assertEquals(6, observer.left!!.current)
        assertTrue(observer.left!!.isAttenuated && observer.both!!.isAttenuated)
        assertFalse(observer.isRangeMismatch)

        // Re-pairs two emulated devices whose maxima are 16 and 12. The combined range takes the
        // smaller maximum, 12, the left range keeps 16, and the mismatch flag turns on.
        get<Fitting>().setPairedDevices(listOf(EmulatedHearingDevice(Side.LEFT, "a", "A", 16), EmulatedHearingDevice(Side.RIGHT, "b", "B", 12)))
        settle()
        assertTrue(observer.isRangeMismatch)
        assertEquals(12, observer.both!!.maximum)
        assertEquals(16, observer.left!!.maximum)
    }

    @Test
    fun pickingAProgramActivatesItOnBothAids() {
        val service = get<ProgramService>()
        var active: Program? = null
        service.registerObserverAsync(object : ProgramServiceObserver() {
            override fun onStateChanged(activeProgram: Program?, available: ArrayList<Program>, supported: ArrayList<Program>, canExecute: CanExecuteState,
                                        first: CanExecuteState, second: CanExecuteState, third: CanExecuteState) { active = activeProgram }
        })
        // The settle after registering delivers the initial state, which is program 0 from
        // @Before.
        settle()
        assertEquals(0, active!!.programInstanceKey.instanceNumber.toInt())
        // Only the instance number, 2, is checked afterwards: both aids and the observer must
        // report program 2.
        service.setActiveProgramAsync(Program(ProgramInstanceKey(ProgramType.AUTO, null, null, 2), "", false))
        settle()
        assertEquals(listOf(2, 2), listOf(left.activeProgram, right.activeProgram))
        assertEquals(2, active!!.programInstanceKey.instanceNumber.toInt())
    }

    @Test
    fun demoModeSwapsThePairAndSurvivesARestartOfTheCore() {
        // Registers a new observer on each call, resolved from the current container. After
        // startCore the names therefore come from the rebuilt core, as published in the last
        // callback before settle returned.
        fun names(): List<String> {
            var names = listOf<String>()
            get<DeviceDescriptorService>().registerObserverAsync(object : DeviceDescriptorServiceObserver() {
                override fun onStateChanged(information: ArrayList<DeviceInformation>) { names = information.map { it.bluetoothDeviceName } }
            })
            settle()
            return names
        }
        assertEquals(listOf("Aid left", "Aid right"), names())
        // Demo mode is enabled before the volume change, so step 2 goes to the demo devices and
        // the left aid keeps step 8.
        get<DemoService>().setIsEnabledAsync(true)
        get<AttenuatingVolumeService>().setAttenuatingStepAsync(ActionSide.BOTH, 2, false)
        settle()
        assertEquals(listOf("Demo left", "Demo right"), names())
        assertEquals(8, left.volumeStep)

        // Rebuilds the core without turning demo mode off. The assertions below require the
        // rebuilt DemoService to report demo mode still on and allowed to be disabled.
        startCore()
        var isDemo = false
        get<DemoService>().registerObserverAsync(object : DemoServiceObserver() {
            override fun onStateChanged(isDemoEnabled: Boolean, canExecute: SetEnabledCanExecute) { isDemo = isDemoEnabled && canExecute.canDisable }
        })
        // names() also settles the queue, which delivers the DemoService callback before isDemo is
        // checked on the next line.
        assertEquals(listOf("Demo left", "Demo right"), names())
        assertTrue(isDemo)

        get<DemoService>().setIsEnabledAsync(false)
        settle()
        assertEquals(listOf("Aid left", "Aid right"), names())
    }

    @Test
    fun aDroppedSideChangesTheConnectionStateAndConnectRestoresItButNotOutOfTheCharger() {
        // Bluetooth is switched on in Robolectric's adapter before any connect request.
        BluetoothAdapter.getDefaultAdapter().enable()
        val service = get<ConnectionService>()
        val observer = Connection()
        service.registerHiConnectionObserverAsync(observer)
        // Dropping only the left aid must make the latest pair DISCONNECTED, CONNECTED.
        left.drop()
        settle()
        assertEquals(listOf(ConnectionState.DISCONNECTED, ConnectionState.CONNECTED), observer.states.takeLast(2))

        service.connectAsync()
        settle()
        // Four entries span two callbacks: first the left side is CONNECTING with the right side
        // CONNECTED, then both sides are CONNECTED.
        assertEquals(listOf(ConnectionState.CONNECTING, ConnectionState.CONNECTED, ConnectionState.CONNECTED, ConnectionState.CONNECTED), observer.states.takeLast(4))
        assertEquals(HearingDevice.Link.CONNECTED, left.link)

        // With the right aid in its charger, a connect request leaves it DISCONNECTED_CHARGING
        // while the left side stays CONNECTED.
        right.charge()
        service.connectAsync()
        settle()
        assertEquals(listOf(ConnectionState.CONNECTED, ConnectionState.DISCONNECTED_CHARGING), observer.states.takeLast(2))
    }

    @Test
    fun anAutoOnDifferenceRaisesTheAlignmentConflictAndSyncClearsIt() {
        val observer = Conflicts()
        get<HDAlignmentService>().registerObserverAsync(observer)
        // Only the left aid's auto-on changes, which must raise exactly AUTO_ON_OUT_OF_CHARGER.
        left.setAutoOn(false)
        settle()
        assertEquals(setOf(HDAlignmentConflict.AUTO_ON_OUT_OF_CHARGER), observer.conflicts)

        // Syncing must clear the conflict. Which side's value wins is not checked, only that the
        // two sides end up equal.
        get<DeviceConfigService>().syncAutoOnAsync()
        settle()
        assertEquals(emptySet<HDAlignmentConflict>(), observer.conflicts)
        assertEquals(left.isAutoOn, right.isAutoOn)
    }
}
