/*
 * Drives the hearing-device pairing workflow and its services end to end under Robolectric.
 * bootstrap wires a fresh Container and resolves the workflow and the service factory from it.
 * Observers registered there append steps, "finished", pairing results and "removed" to one shared
 * events list. taken() reads that list and clears it, so each assertion sees only what happened
 * since the previous call. The core runs work on a SequentialDispatchQueue and broadcasts arrive
 * on the main looper, so every action is followed by settle() before its effects are checked.
 */
package com.galvemex.mobileapps.hdpairinguserinterface

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import com.galvemex.deviceabstraction.HearingDeviceHost
import com.galvemex.deviceabstraction.broadcastreceivers.BondReceiver
import com.galvemex.mobileapps.application.impl.Fitting
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.bootstrapper.impl.ContainerBootstrapper
import com.galvemex.mobileapps.coreutilities.framework.ActivityProvider
import com.galvemex.mobileapps.deviceabstractionhardware.BleDeviceBondingObserverCallback
import com.galvemex.mobileapps.deviceabstractionhardware.BleDeviceBondingStatus
import com.galvemex.mobileapps.deviceabstractionhardware.DeviceIdentity
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice
import com.galvemex.mobileapps.deviceabstractionhardware.LogService
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.hdpairingservices.*
import com.galvemex.mobileapps.hdpairingservicesfactories.ServiceFactory
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep.*
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PairingWorkflowTest {
    /**
     * The Robolectric application object, registered below as both Context and Application.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val container = Container()
    /**
     * Holds Any? because workflow steps and formatted strings are recorded into the same list, in
     * arrival order.
     */
    private val events = mutableListOf<Any?>()
    private lateinit var workflow: PairingWorkflowService
    private lateinit var services: ServiceFactory

    /**
     * Resolves by the reified type, so get<Fitting>() resolves Fitting::class.java.
     */
    private inline fun <reified T> get(): T = container.resolve(T::class.java)

    @Before
    fun bootstrap() {
        // The same Container is passed for both of the first two parameters, and the configurator
        // adds the platform objects this test supplies itself.
        ContainerBootstrapper().bootstrap(container, container, object : AbstractContainerConfigurator() {
            override fun configure(registrar: ContainerRegistrar) {
                registrar.registerSingletonInstance(app, Context::class.java)
                registrar.registerSingletonInstance(app, Application::class.java)
                registrar.registerSingletonInstance(app.getSharedPreferences("test", 0), SharedPreferences::class.java)
                // No activity exists in these tests, so the provider always answers null.
                registrar.registerSingletonInstance(ActivityProvider { null }, ActivityProvider::class.java)
            }
        })
        workflow = get<PairingWorkflowFactory>().pairingWorkflowServiceSingleton
        services = get()
        // HearingDeviceHost.all() are shared objects, so a refused bond or link state from an
        // earlier test is undone before the observers are registered.
        HearingDeviceHost.all().forEach { it.refuseBond(false); it.drop() }
        workflow.registerObserverAsync(object : PairingWorkflowObserver() {
            override fun currentStepChanged(step: PairingWorkflowStep) { events += step }
            override fun workflowFinished() { events += "finished" }
        })
        services.pairingServiceAsyncSingleton.registerObserverAsync(object : PairingServiceObserver() {
            // Gives entries such as "LEFT PAIRED NONE", which is the side, the status and the
            // error code separated by spaces.
            override fun onPairDeviceResult(result: PairingResult) { events += "${result.side} ${result.status} ${result.errorCode}" }
            override fun pairingHistoryChanged(history: PairingHistory?) {}
            override fun previousPairingsRemoved() { events += "removed" }
        })
    }

    /** Lets the core queue and the main looper (broadcasts) run until both are idle. */
    private fun settle() = repeat(4) {
        // Each round puts a marker task at the end of the sequential queue, and when it counts
        // down, every task enqueued before it has already run.
        val done = CountDownLatch(1)
        get<SequentialDispatchQueue>().enqueue { done.countDown() }
        // The wait is capped at five seconds and its result is ignored, so a stuck queue slows the
        // test instead of failing here.
        done.await(5, TimeUnit.SECONDS)
        // Running the main looper can deliver broadcasts that enqueue new core work, so another
        // round is needed to drain it; four rounds is the fixed bound.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Advances one workflow step and waits until the resulting step change has reached the events
     * list.
     */
    private fun next() = workflow.moveToNextStepAsync().also { settle() }

    /**
     * Copies the events before clearing them, so the returned list is not emptied along with the
     * shared one.
     */
    private fun taken(): List<Any?> = events.toList().also { events.clear() }

    /**
     * Each call registers another discovery observer that stays registered, and later events from
     * it go to the shared events list.
     */
    private fun discover(): FittingDevicesInfo {
        val found = mutableListOf<FittingDevicesInfo>()
        // deviceDiscovered and fittingDevicesInfoUpdated both feed found, so the returned value is
        // whichever report came last.
        services.discoveryServiceAsyncSingleton.registerObserverAsync(object : DiscoveryObserver() {
            override fun deviceDiscovered(info: FittingDevicesInfo) { found += info }
            override fun fittingDevicesInfoUpdated(info: FittingDevicesInfo) { found += info }
            override fun deviceDisappeared(handleId: Int) { events += "disappeared" }
            override fun incompatibleDeviceDiscovered(name: String) {}
            override fun deviceButtonPressed(handleId: Int) { events += "button $handleId" }
            // A discovery error is handed to the workflow, which is how DISCOVERY_FAILED reaches
            // the error step in the retry test.
            override fun onError(error: PairingError) = workflow.showPairingErrorAsync(error)
        })
        settle()
        // If nothing was reported, an empty info with handle 0 and no devices is returned rather
        // than null.
        return found.lastOrNull() ?: FittingDevicesInfo(0, arrayListOf())
    }

    /**
     * Sets only the Robolectric shadow adapter's enabled flag, which the workflow reads to decide
     * whether the Bluetooth step is needed.
     */
    private fun bluetooth(on: Boolean) = shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)

    @Test
    fun fullWorkflowPairsAndConnectsBothStandInAids() {
        // With Bluetooth off, the step after the introduction is PAIRING_ENABLE_BLUETOOTH; the
        // retry test shows that the step is skipped when Bluetooth is on.
        bluetooth(false)
        workflow.startFullWorkflowAsync()
        settle()
        next()
        next()
        // The start emits PRIVACY_POLICY, and each next() adds the following step.
        assertEquals(listOf(PRIVACY_POLICY, PAIRING_INTRODUCTION, PAIRING_ENABLE_BLUETOOTH), taken())

        val adapterStates = mutableListOf<Boolean>()
        val adapter = services.bluetoothAdapterServiceAsyncSingleton
        adapter.registerObserverAsync(object : BluetoothAdapterObserver() {
            override fun stateChanged(enabledState: Boolean) { adapterStates += enabledState }
            override fun onError(pairingError: PairingError) {}
        })
        adapter.enableAdapterAsync(object : BluetoothAdapterEnableAdapterObserver() {
            override fun onEnableAdapterResult(enabled: Boolean) { adapterStates += enabled }
        })
        settle()
        // The list is expected to start with false, the off state set at the start, followed by
        // two trues once the adapter is on.
        assertEquals(listOf(false, true, true), adapterStates)
        next()

        val info = discover()
        assertEquals(listOf("LEFT Aid left", "RIGHT Aid right"), info.deviceInfos.map { "${it.side} ${it.bluetoothDeviceName}" })
        // The button press is expected to appear as "button <handleId>" with the pair's handle,
        // not a side.
        HearingDeviceHost.LEFT.pressButton()
        settle()
        workflow.startPairingAsync(info)
        settle()
        // After next(), the workflow is expected to return the same info that was passed to
        // startPairingAsync.
        var requested: FittingDevicesInfo? = null
        workflow.getPairingDevicesAsync(object : PairingWorkflowServiceGetPairingDevicesObserver() {
            override fun onGetPairingDevices(fittingDevicesInfo: FittingDevicesInfo) { requested = fittingDevicesInfo }
        })
        next()
        assertEquals(info, requested)
        // After the button and the connecting step, a result is expected for each side, and then
        // the workflow finishes.
        assertEquals(listOf(PAIRING_DISCOVERY, "button ${info.handleId}", PAIRING_CONNECTING, "LEFT PAIRED NONE", "RIGHT PAIRED NONE", "finished"), taken())
        // Both aids are expected in Fitting's paired list and to be connected.
        assertEquals(HearingDeviceHost.all(), get<Fitting>().pairedDevices)
        assertEquals(listOf(HearingDevice.Link.CONNECTED, HearingDevice.Link.CONNECTED), HearingDeviceHost.all().map { it.link })
    }

    @Test
    fun pairingOnlyAfterRemovingPairingsFailsTheSideThatRefusesToBond() {
        bluetooth(true)
        // Both aids are stored as paired beforehand, so removePreviousPairingsAsync has something
        // to remove and reports "removed".
        get<Fitting>().setPairedDevices(HearingDeviceHost.all().toList<HearingDevice>())
        // Only the right aid refuses, so the expected outcome is LEFT paired and RIGHT failed with
        // REMOTE_NOT_PAIRABLE.
        HearingDeviceHost.RIGHT.refuseBond(true)
        workflow.removePreviousPairingsAsync()
        // The pairing-only workflow is expected to start directly at PAIRING_DISCOVERY, without
        // the privacy and introduction steps.
        workflow.startPairingOnlyWorkflowAsync()
        settle()
        workflow.startPairingAsync(discover())
        settle()
        assertEquals(listOf("removed", PAIRING_DISCOVERY, PAIRING_CONNECTING, "LEFT PAIRED NONE", "RIGHT PAIRING_FAILED REMOTE_NOT_PAIRABLE"), taken())
        assertEquals(listOf(HearingDeviceHost.LEFT), get<Fitting>().pairedDevices)
    }

    @Test
    fun stepsSkipBluetoothWhenOnAndADiscoveryErrorIsRetried() {
        bluetooth(true)
        workflow.startFullWorkflowAsync()
        settle()
        next()
        next()
        // With Bluetooth on, the introduction leads straight to discovery, and moving back from
        // discovery returns to the introduction.
        workflow.moveToPreviousStepAsync()
        settle()
        next()
        assertEquals(listOf(PRIVACY_POLICY, PAIRING_INTRODUCTION, PAIRING_DISCOVERY, PAIRING_INTRODUCTION, PAIRING_DISCOVERY), taken())

        // After LEFT.charge(), discovery is expected to report only the right side.
        HearingDeviceHost.LEFT.charge()
        val oneSide = discover()
        assertEquals(listOf(Side.RIGHT), oneSide.deviceInfos.map { it.side })
        HearingDeviceHost.RIGHT.charge()
        settle()
        // Turning Bluetooth off during discovery is expected to raise DISCOVERY_FAILED through the
        // observer from discover(), which opens PAIRING_ERROR; from there next() leads to
        // PAIRING_ENABLE_BLUETOOTH because Bluetooth is now off.
        bluetooth(false)
        HearingDeviceHost.LEFT.uncharge()
        settle()
        var error: PairingError? = null
        workflow.getPairingErrorAsync(object : PairingWorkflowServiceGetPairingErrorObserver() {
            override fun receive(pairingError: PairingError) { error = pairingError }
        })
        next()
        assertEquals(PairingError.DISCOVERY_FAILED, error)
        assertEquals(listOf("disappeared", PAIRING_ERROR, PAIRING_ENABLE_BLUETOOTH), taken())
    }

    @Test
    fun bondReceiverReportsBondingToBondedAndBondingToNoneOnly() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice(HearingDeviceHost.LEFT.address)
        // The receiver watches only the left aid's device.
        val receiver = BondReceiver(get<LogService>(), app, device)
        val reported = mutableListOf<String>()
        val callback = object : BleDeviceBondingObserverCallback() {
            override fun onBonded(status: BleDeviceBondingStatus, deviceIdentity: DeviceIdentity) { reported += "$status ${deviceIdentity.address}" }
        }
        receiver.registerObserver(callback)
        fun send(state: Int, of: BluetoothDevice = device) = app.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, of).putExtra(BluetoothDevice.EXTRA_BOND_STATE, state))
        val other = adapter.getRemoteDevice(HearingDeviceHost.RIGHT.address)
        // Only BONDING followed by BONDED (SUCCESS) or by NONE (REMOTE_NOT_PAIRABLE) is expected
        // to report. In this sequence, the first BONDED and NONE have no BONDING before them and
        // are ignored. Then BONDING to BONDED reports once and BONDING to NONE reports once. The
        // final BONDING is followed by a NONE for the other device, which does not count, and then
        // by BONDED, which reports the third entry.
        listOf(BluetoothDevice.BOND_BONDED, BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_BONDED,
            BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING).forEach { send(it) }
        send(BluetoothDevice.BOND_NONE, other)
        send(BluetoothDevice.BOND_BONDED)
        // Broadcasts sent through the application are delivered only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        // After unregistering, a BONDING to NONE pair must not add a fourth report.
        receiver.unregisterObserver(callback)
        send(BluetoothDevice.BOND_BONDING)
        send(BluetoothDevice.BOND_NONE)
        shadowOf(Looper.getMainLooper()).idle()
        val address = HearingDeviceHost.LEFT.address
        assertEquals(listOf("SUCCESS $address", "REMOTE_NOT_PAIRABLE $address", "SUCCESS $address"), reported)
    }

    @Test
    fun aScreenAskingForTheSnapshotRightAfterRegisteringSeesThePairOnce() {
        // Bluetooth is turned on and both aids are brought back, so discovery can find the pair.
        BluetoothAdapter.getDefaultAdapter().enable()
        HearingDeviceHost.all().forEach { it.regain() }
        val seen = mutableListOf<Int>()
        val discovery = services.discoveryServiceAsyncSingleton
        discovery.registerObserverAsync(object : DiscoveryObserver() {
            override fun deviceDiscovered(info: FittingDevicesInfo) { seen += info.handleId }
            override fun fittingDevicesInfoUpdated(info: FittingDevicesInfo) {}
            override fun deviceDisappeared(handleId: Int) {}
            override fun incompatibleDeviceDiscovered(name: String) {}
            override fun deviceButtonPressed(handleId: Int) {}
            override fun onError(error: PairingError) {}
        })
        // The core takes the registration before the screen, in the same turn, asks for the snapshot.
        Thread.sleep(200)
        discovery.getAllDiscoveredDevicesAsync(object : DiscoveryServiceGetAllDiscoveredDevicesObserver() {
            override fun onGetAllDiscoveredDevices(devices: ArrayList<FittingDevicesInfo>) { devices.forEach { seen += it.handleId } }
        })
        settle()
        // The pair with handle 1 must be seen exactly once, whether through deviceDiscovered or
        // through the snapshot; receiving it from both would give [1, 1].
        assertEquals(listOf(1), seen)
    }
}
