/*
 * Exercises the volume control screen and its dialogs against the two HearingDeviceHost aids
 * through a Robolectric Host. Before each test, listeners left by earlier apps are removed and
 * both aids are reset to a known state. Bluetooth is then switched on and both aids are stored as
 * paired in Fitting. After each test, every screen is closed and the left aid's unsupported flag
 * and program list are restored, because the aids are shared between tests. Actions are text
 * commands given to host.perform, and results are read from the aids' fields or the Host's
 * on-screen texts.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.galvemex.deviceabstraction.HearingDeviceHost
import com.galvemex.mobileapps.application.impl.Fitting
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice
import com.galvemex.mobileapps.host.Host
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.userinterface.common.controls.slider.VolumeSliderControl
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.EnableBluetoothActivity
import com.galvemex.mobileapps.userinterface.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

@RunWith(RobolectricTestRunner::class)
class RemoteControlTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = Host()
    private val left = HearingDeviceHost.LEFT
    private val right = HearingDeviceHost.RIGHT
    /**
     * A getter, so each use resolves KeyValueStore afresh rather than keeping one from an earlier
     * point.
     */
    private val store get() = ViewModelResolver.resolve(KeyValueStore::class.java)

    @Before
    fun pairTheStandInAids() {
        forgetEarlierAppsOfTheStandInAids()
        for (aid in HearingDeviceHost.all()) {
            aid.regain(); aid.setVolumeStep(8); aid.setMicAttenuated(false); aid.setActiveProgram(0); aid.setAutoOn(true); aid.battery(80)
        }
        BluetoothAdapter.getDefaultAdapter().enable()
        // The pairing is stored before any screen opens; one test replaces it with only the right
        // aid before opening.
        ViewModelResolver.resolve(Fitting::class.java).setPairedDevices(HearingDeviceHost.all())
    }

    /** Closes every screen, so no view model of this test stays registered with the stand-in aids. */
    @After
    fun closeTheScreens() {
        host.closeEveryScreen()
        left.unsupported(false)
        // The left list is restored from the right's, undoing the differing list set by the
        // program-sequence test.
        left.programs(right.programs)
    }

    /** Opens the remote control; unless asked for, with the phone's touch sounds off and the welcome already seen. */
    private fun open(firstVisit: Boolean = false) {
        // On a first visit nothing is preset, so whatever the store already holds from this test
        // decides which dialogs appear; the welcome test relies on this when it opens the screen a
        // second time.
        if (!firstVisit) {
            Settings.System.putInt(app.contentResolver, "sound_effects_enabled", 0)
            Settings.System.putInt(app.contentResolver, "lockscreen_sounds_enabled", 0)
            store.storeBool("volumeControlWelcomeShownV2", true)
        }
        host.start(Intent(app, VolumeControlActivity::class.java))
        host.settle()
    }

    private fun slider(name: String) = host.find(name) as VolumeSliderControl
    private fun texts() = host.texts()
    /** Lets animations (the program list's header) run to their end. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun act(vararg lines: String) = lines.forEach { host.perform(it) }
    private fun steps() = listOf(left.volumeStep, right.volumeStep)
    private fun attenuated() = listOf(left.isMicAttenuated, right.isMicAttenuated)

    @Test
    fun combinedSliderSetsBothAidsAndJoinSendsTheLowerSideStep() {
        open()
        act("slide volumecontrol_singlevolume_slider 0.3")
        // The slider value is rounded to a step, which must differ from the starting step 8 and be
        // applied to both aids.
        val step = Math.round(slider("volumecontrol_singlevolume_slider").currentValue)
        assertNotEquals(8, step)
        assertEquals(listOf(step, step), steps())

        // After splitting, the left slider is set to 0.9 and the right to 0.6, so the left step
        // ends higher.
        act("tap Split", "slide volumecontrol_leftvolume_slider 0.9", "slide volumecontrol_righttvolume_slider 0.6")
        assertTrue(left.volumeStep > right.volumeStep)
        val lower = right.volumeStep
        act("tap Join")
        // Joining is expected to move both aids to the lower step; for example, left 12 and right
        // 9 would both end at 9.
        assertEquals(listOf(lower, lower), steps())
        assertTrue("[Split]" in texts())
    }

    @Test
    fun minimumOrLongPressTurnsAttenuationOnAndLeavingTheMinimumTurnsItOff() {
        open()
        // The slider's minimum is expected to turn attenuation on for both aids and show the icon.
        act("slide volumecontrol_singlevolume_slider 0")
        assertEquals(listOf(true, true), attenuated())
        assertTrue(slider("volumecontrol_singlevolume_slider").isMicAttenuationIconShown)

        // Leaving the minimum turns attenuation off again and hides the icon.
        act("slide volumecontrol_singlevolume_slider 0.5")
        assertEquals(listOf(false, false), attenuated())
        assertFalse(slider("volumecontrol_singlevolume_slider").isMicAttenuationIconShown)

        // A long press is the second way to turn attenuation on, without moving the slider to its
        // minimum.
        act("hold volumecontrol_singlevolume_slider")
        assertEquals(listOf(true, true), attenuated())
    }

    @Test
    fun advancedControlTurnsAttenuationOffAndOpensItsDialog() {
        open()
        // Advanced control is expected to turn off the attenuation just set by the long press and
        // open its dialog.
        act("hold volumecontrol_singlevolume_slider", "tap Advanced control")
        assertEquals(listOf(false, false), attenuated())
        assertTrue("Advanced control" in texts())
        act("tap Close")
        assertFalse("Advanced control" in texts())
    }

    @Test
    fun programListActivatesThePickedProgramAndTheToolbarOpensHelpAndSettings() {
        open()
        // The header animation must finish before the tap on Automatic, so the program list is
        // reached.
        later()
        act("tap Automatic")
        assertTrue(texts().containsAll(listOf("Programs", "[Restaurant]", "[Music]")))
        act("tap Music")
        // Music is expected as program 2 on both aids.
        assertEquals(listOf(2, 2), listOf(left.activeProgram, right.activeProgram))
        later()
        act("tap Choose a program")
        assertTrue(texts().containsAll(listOf("Volume", "Music")))

        act("tap Help")
        assertTrue("[Next]" in texts())
        act("tap Close", "tap Settings")
        assertTrue(host.top is SettingsActivity)
    }

    @Test
    fun statusStripShowsDisconnectionReconnectAndBattery() {
        open()
        // Four one-second idles give the status strip time to show the battery levels of 80.
        repeat(4) { later() }
        assertTrue(texts().containsAll(listOf("Left 80 %", "Right 80 %")))

        // Dropping the left aid is expected to show Disconnected with a reconnect button for that
        // side, and tapping it brings the link back.
        left.drop()
        host.settle()
        assertTrue(texts().containsAll(listOf("Disconnected", "[Reconnect left]")))
        act("tap Reconnect left")
        assertEquals(HearingDevice.Link.CONNECTED, left.link)
        assertFalse("Disconnected" in texts())
    }

    @Test
    fun withOneAidPairedTheStatusStripShowsOnlyThatSide() {
        ViewModelResolver.resolve(Fitting::class.java).setPairedDevices(listOf(right))
        open()
        repeat(4) { later() }
        assertTrue("Right 80 %" in texts())
        assertFalse(texts().any { it == "Left 80 %" || it == "Disconnected" || it == "[Reconnect left]" })
    }

    @Test
    fun statusDialogsOpenForLowBatteryChargingIdleAndHdAlignment() {
        open()
        // A battery level of 10 is expected to open the low-battery dialog for the left side.
        left.battery(10)
        host.settle()
        assertTrue(texts().containsAll(listOf("Battery low", "The battery of the left hearing aid is low. Please charge it soon.")))
        act("tap OK")

        left.charge()
        host.settle()
        // While the left aid is charging, tapping Reconnect left is expected to show the Charging
        // dialog.
        act("tap Reconnect left")
        assertTrue("Charging" in texts())
        act("tap OK")
        left.uncharge()
        host.settle()

        right.idle()
        host.settle()
        assertTrue("Hearing aids idle" in texts())
        act("tap Reconnect")
        assertEquals(HearingDevice.Link.CONNECTED, right.link)

        // Only the left active program changes, so the aids differ and the alignment dialog is
        // expected.
        left.setActiveProgram(1)
        host.settle()
        assertTrue("Different programs" in texts())
    }

    @Test
    fun unsupportedAidOpensTheConnectionErrorDialog() {
        open()
        left.unsupported(true)
        host.settle()
        assertTrue(texts().containsAll(listOf("Connection error", "The left hearing aid is not supported by this app.")))
    }

    @Test
    fun differingProgramListsOpenTheProgramSequenceErrorDialog() {
        open()
        // The left aid's list now differs from the right's, which is expected to open the
        // program-sequence error.
        left.programs(listOf("", "Restaurant", "Music"))
        host.settle()
        assertTrue(texts().any { it.startsWith("The hearing aids are set up differently.") && "different program lists" in it })
    }

    @Test
    fun autoOnSyncRunsOnlyWhileItCanExecute() {
        open()
        left.setAutoOn(false)
        host.settle()
        assertTrue("Auto-on differs" in texts())
        // With the right aid dropped, Sync cannot execute, so the auto-on values must stay
        // different until the aid is back.
        right.drop()
        host.settle()
        act("tap Sync")
        assertNotEquals(left.isAutoOn, right.isAutoOn)

        right.regain()
        host.settle()
        act("tap Sync")
        assertEquals(left.isAutoOn, right.isAutoOn)
        assertFalse("Auto-on differs" in texts())
    }

    @Test
    fun welcomeAndTouchSoundsWarningShowOnceAndShowTipsOpensTheTutorial() {
        open(firstVisit = true)
        assertTrue(texts().containsAll(listOf("Welcome", "Touch sounds are on")))
        // "Don't show again" stores the touch-sounds flag, and "Show tips" replaces the welcome
        // with the tutorial pager.
        act("tap Don't show again", "tap Show tips")
        assertTrue(store.retrieveBool("doNotShowTouchSoundsWarningAgain", false))
        val pager = host.find("tutorial_viewpager") as ViewPager
        assertFalse("Welcome" in texts())
        // Two Next taps move from page 0 to page 2, and Previous moves back to page 1.
        act("tap Next", "tap Next")
        assertEquals(2, pager.currentItem)
        act("tap Previous")
        assertEquals(1, pager.currentItem)
        act("tap Next", "tap Next", "tap Done")
        assertTrue(host.find("tutorial_viewpager") == null)

        host.top!!.finish()
        host.settle()
        // A second first visit is expected to show neither dialog, because the flags stored during
        // the first visit stay in the store.
        open(firstVisit = true)
        assertFalse(texts().any { it == "Welcome" || it == "Touch sounds are on" })
    }

    @Test
    fun bluetoothOffOpensItsScreenWhoseActivateSwitchesTheAdapterOn() {
        // With the adapter off, opening the remote control is expected to put
        // EnableBluetoothActivity on top; Activate turns the adapter on, and Close returns to the
        // volume screen with its fragments attached.
        BluetoothAdapter.getDefaultAdapter().disable()
        open()
        assertTrue(host.top is EnableBluetoothActivity)
        act("tap Activate")
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled)
        act("tap Close")
        assertTrue(host.top is VolumeControlActivity)
        assertTrue((host.top as FragmentActivity).supportFragmentManager.fragments.isNotEmpty())
    }
}
