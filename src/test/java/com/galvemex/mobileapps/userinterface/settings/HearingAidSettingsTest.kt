/*
 * Robolectric tests that drive the hearing-aid settings screens through Host against the two
 * process-wide aids from HearingDeviceHost. Before each test, pairTheAids puts both aids back to a
 * known state, pairs both in Fitting and enables the adapter; after each test every screen is
 * closed. Each step opens or taps and then settles, draining the core's dispatch queue and the
 * main looper, so the following assertion sees the finished result. Assertions check the UI
 * through find and texts, and the aids through their own state or their WRITE counters.
 */
package com.galvemex.mobileapps.userinterface.settings

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.galvemex.deviceabstraction.HearingDeviceHost
import com.galvemex.mobileapps.application.impl.Fitting
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice
import com.galvemex.mobileapps.host.Host
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingDiscoveryActivity
import com.galvemex.mobileapps.userinterface.remotecontrol.VolumeControlActivity
import com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon.AutoOnActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices.ManageDevicesActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.details.ProgramDetailsActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.edit.EditProgramActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.view.ProgramsActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.statistics.StatisticsActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.wideband.WideBandActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.galvemex.mobileapps.userinterface.closeEveryScreen
import com.galvemex.mobileapps.userinterface.forgetEarlierAppsOfTheStandInAids
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HearingAidSettingsTest {
    private val host = Host()
    private val left = HearingDeviceHost.LEFT
    private val right = HearingDeviceHost.RIGHT
    /**
     * A getter, so Fitting is resolved again from ViewModelResolver on every access instead of
     * being held.
     */
    private val fitting get() = ViewModelResolver.resolve(Fitting::class.java)

    @Before
    fun pairTheAids() {
        forgetEarlierAppsOfTheStandInAids()
        // LEFT and RIGHT are static and outlive each test, so every setting a test changes is
        // reset here: regain clears the radio-off flag and reconnects, and progressive level 2 is
        // the level the volume-step test counts from.
        for (aid in HearingDeviceHost.all()) {
            aid.regain(); aid.setAutoOn(false); aid.setAdaptiveBandwidth(false); aid.setProgressiveLevel(2)
        }
        // Both aids are paired by default; a test that needs none clears the list itself.
        fitting.setPairedDevices(HearingDeviceHost.all())
        BluetoothAdapter.getDefaultAdapter().enable()
    }

    /** Closes every screen, so no observer of this test's app outlives it (the stand-in aids are shared). */
    @After
    fun closeTheScreens() {
        host.closeEveryScreen()
    }

    /** Lets the core queue and then the main looper finish what they were given (twice: each may hand work to the other). */
    private fun settle(delayMillis: Long = 0) = repeat(2) {
        // The latch runs after everything enqueued on the sequential queue before it, so a
        // successful await means that queue has drained; the 5 second limit fails the test instead
        // of hanging it.
        val done = CountDownLatch(1)
        ViewModelResolver.resolve(SequentialDispatchQueue::class.java).enqueue { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // Advances the looper's clock by delayMillis and runs what falls due; settle(600) lets
        // work posted up to 600 ms later run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delayMillis))
        host.settle()
    }

    private fun open(type: Class<*>) {
        host.start(Intent(RuntimeEnvironment.getApplication(), type))
        settle()
    }

    private fun tap(target: String) {
        // A false result from perform fails the test at the tap, not at a later assertion.
        assertTrue(host.perform("tap $target"))
        settle()
    }

    /**
     * Aid.count keeps one Counter per tag that rises by one on each write; an unwritten tag gives
     * 0. Counters last for the whole process, so callers compare before and after.
     */
    private fun writes(aid: HearingDevice, tag: String) =
        aid.getCounters(HearingDevice.Traffic.WRITE).firstOrNull { it.tag == tag }?.count ?: 0

    @Test
    fun hearingAidsRowsFollowTheAidsSupportAndOpenTheirScreens() {
        // With nothing paired the Auto-on and Band rows are absent; pairing while the screen is
        // open must add them without reopening it.
        fitting.setPairedDevices(emptyList())
        open(HearingAidsActivity::class.java)
        assertNull(host.find("Auto-on"))
        assertNull(host.find("Band"))
        fitting.setPairedDevices(HearingDeviceHost.all())
        settle()
        assertNotNull(host.find("Auto-on"))
        assertNotNull(host.find("Band"))

        tap("Statistics")
        assertTrue(host.top is StatisticsActivity && "Statistics" in host.texts())
        // Back returns to the hearing-aids list before the next row is tapped.
        tap("Back")
        tap("Manage hearing aids")
        // The names are the Bluetooth names given to LEFT and RIGHT in HearingDeviceHost.
        assertTrue(host.top is ManageDevicesActivity && host.texts().containsAll(listOf("Aid left", "Aid right")))
    }

    @Test
    fun aProgramOpensItsDetailsWhoseEditOpensTheEditScreenForThatIndex() {
        open(ProgramsActivity::class.java)
        tap("Restaurant")
        assertTrue(host.top is ProgramDetailsActivity)
        // Restaurant is expected at index 1; the -1 default makes a missing extra fail the check.
        assertEquals(1, host.top!!.intent.getIntExtra("program_details_program_index", -1))
        assertTrue(host.texts().containsAll(listOf("Restaurant", "Automatic 1")))

        tap("Edit")
        assertTrue(host.top is EditProgramActivity && "Restaurant" in host.texts())
        // The edit screen gets the same index, under its own extra key.
        assertEquals(1, host.top!!.intent.getIntExtra("index_key", -1))
        tap("Back")
        tap("Done")
        assertTrue(host.top is ProgramsActivity)
        tap("Restaurant")
        // Close on the details screen leaves the settings for the remote control, unlike Done,
        // which returns to the program list.
        tap("Close")
        assertTrue(host.top is VolumeControlActivity)
    }

    @Test
    fun autoOnAndWideBandSwitchesShowAndSetTheAidsSettings() {
        open(AutoOnActivity::class.java)
        // The expected texts carry the switch state as a [ ] or [x] prefix.
        assertTrue("[ ] Switch on when taken out of the charger" in host.texts())
        tap("Switch on when taken out of the charger")
        // One tap sets both sides, which setup left at false.
        assertTrue(left.isAutoOn && right.isAutoOn && "[x] Switch on when taken out of the charger" in host.texts())

        open(WideBandActivity::class.java)
        tap("Adaptive wide band")
        assertTrue(left.isAdaptiveBandwidth && right.isAdaptiveBandwidth)
    }

    @Test
    fun aDisconnectedSideShowsTheOverlayUntilItIsBack() {
        open(AutoOnActivity::class.java)
        // A single disconnected side is enough to show the overlay.
        left.drop()
        settle()
        assertNotNull(host.find("No connection to the hearing aids"))
        tap("Reconnect")
        // The 600 ms lets delayed reconnect work finish before the link is checked.
        settle(600)
        assertEquals(HearingDevice.Link.CONNECTED, left.link)
        assertNull(host.find("No connection to the hearing aids"))

        right.drop()
        settle()
        assertNotNull(host.find("No connection to the hearing aids"))
        // Regaining on the aid's side, without Reconnect, also removes the overlay.
        right.regain()
        settle(600)
        assertNull(host.find("No connection to the hearing aids"))
        right.drop()
        settle()
        assertNotNull(host.find("No connection to the hearing aids"))
        // The overlay covers the screen without navigating away from it.
        assertTrue(host.top is AutoOnActivity)
    }

    @Test
    fun deviceCheckSendsBeepBlinkAndVolumeStepsToTheChosenSide() {
        // Baselines are taken first because counters accumulate across tests.
        val beeps = writes(left, "beep") to writes(right, "beep")
        val blinks = writes(right, "led_pattern")
        open(DeviceCheckActivity::class.java)
        // With no side chosen yet the beep goes to the left only: left rises by one, right is
        // unchanged.
        tap("Play beep")
        assertEquals(beeps.first + 1 to beeps.second, writes(left, "beep") to writes(right, "beep"))

        tap("Right")
        val white = RuntimeEnvironment.getApplication().getColor(com.galvemex.mobileapps.userinterface.R.color.white)
        assertEquals(white, (host.find("Right") as Button).currentTextColor)
        tap("Blink light")
        assertEquals(blinks + 1, writes(right, "led_pattern"))
        tap("Volume step up")
        // From level 2 set in setup, one step up on the chosen right side gives 3 while the left
        // stays at 2.
        assertEquals(3 to 2, right.progressiveLevel to left.progressiveLevel)
        tap("Volume step up")
        // At the top of the range the step up is supported but not available.
        assertFalse(host.find("Volume step up")!!.isEnabled)
        // Trace: 2, 3, 4 on the two ups, then 4, 3, 2 on the two downs, so the second up took
        // effect before the button disabled itself.
        tap("Volume step down")
        tap("Volume step down")
        assertEquals(2, right.progressiveLevel)
    }

    @Test
    fun removeEndsInThePairingWorkflowWithThePreviousPairingsGone() {
        open(ManageDevicesActivity::class.java)
        tap("Remove hearing aids")
        // Cancel keeps both pairings.
        tap("Cancel")
        assertEquals(2, fitting.pairedDevices.size)

        tap("Remove hearing aids")
        // Confirming clears every pairing and ends in pairing discovery.
        tap("Remove")
        assertTrue(fitting.pairedDevices.isEmpty())
        assertTrue(host.top is PairingDiscoveryActivity)
    }
}
