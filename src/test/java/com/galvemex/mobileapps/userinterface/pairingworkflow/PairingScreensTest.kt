/*
 * Walks the first-start flow from the launcher through real screens in a Robolectric Host,
 * beginning at PrivacyPolicyActivity. Steps are text commands passed to go(). Each step must be
 * handled either by the host or by Controls, and the host settles after each one. Screen checks go
 * through soon(), which retries, and on failure they print every text on screen. core() reads
 * application state such as Fitting and UserConsent through ViewModelResolver.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.galvemex.deviceabstraction.HearingDeviceHost
import com.galvemex.mobileapps.application.impl.Fitting
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.host.Controls
import com.galvemex.mobileapps.host.Host
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.introduction.PrivacyPolicyActivity
import com.galvemex.mobileapps.userinterface.remotecontrol.VolumeControlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The first-start flow from the launcher, walked as a user would with the stand-in aids. */
@RunWith(RobolectricTestRunner::class)
class PairingScreensTest {
    private val host = Host()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun launch() {
        // The aids are shared between tests, so a refusal set by the failure test must not carry
        // over.
        HearingDeviceHost.all().forEach { it.refuseBond(false) }
        host.launch()
        onScreen(PrivacyPolicyActivity::class.java)
    }

    /**
     * Controls is tried only when the host did not handle the step, and a step neither one handles
     * fails with the step text as its message.
     */
    private fun go(vararg steps: String) = steps.forEach { check(host.perform(it) || Controls.perform(it)) { it }; host.settle() }
    /** The core answers on its own thread: give a busy machine some time before judging the screen. */
    private fun soon(condition: () -> Boolean): Boolean {
        // Up to 25 checks with host.settle(200) between them, then one final check whose result is
        // returned.
        repeat(25) { if (condition()) return true; host.settle(200) }
        return condition()
    }
    private fun onScreen(screen: Class<*>) = assertTrue(host.texts().joinToString("\n"), soon { host.top?.javaClass == screen })
    private fun shown(text: String) = assertTrue(host.texts().joinToString("\n"), soon { host.find(text) != null })
    private inline fun <reified T> core(): T = ViewModelResolver.resolve(T::class.java)
    private fun toDiscovery(choice: String) {
        // The choice is the consent answer, Agree or Disagree, tapped between Accept and the
        // permission prompt.
        go("tap Accept", "tap $choice", "allow", "tap Start", "tap Activate", "tap Continue")
        onScreen(PairingDiscoveryActivity::class.java)
    }

    private fun pairBothWith(choice: String) {
        toDiscovery(choice)
        go("tap Select")
        shown("Aid left: Connected")
        shown("Aid right: Connected")
        go("tap Continue")
        onScreen(VolumeControlActivity::class.java)
        // Both aids are expected in Fitting's paired list once the remote control opens.
        assertEquals(2, core<Fitting>().pairedDevices.size)
    }

    @Test
    fun agreeingPairsBothAidsAndKeepsDataSharing() {
        pairBothWith("Agree")
        assertEquals(false, core<UserConsent>().isOptOutEnabled)
    }

    @Test
    fun disagreeingPairsBothAidsAndOptsOut() {
        pairBothWith("Disagree")
        assertEquals(true, core<UserConsent>().isOptOutEnabled)
    }

    @Test
    fun useDemoEndsTheWorkflowInDemoMode() {
        go("tap Accept", "tap Agree")
        // Use demo must already be enabled after agreeing, without any pairing.
        assertTrue(host.find("Use demo")!!.isEnabled)
        go("tap Use demo")
        onScreen(VolumeControlActivity::class.java)
        assertTrue(core<Fitting>().isDemo)
        assertTrue(core<Fitting>().pairedDevices.isEmpty())
    }

    @Test
    fun aBluetoothPermissionIsAskedForAgainOnlyWhileTheUserCanStillBeAsked() {
        go("tap Accept", "tap Agree")
        // The denial is delivered straight to the introduction fragment rather than through the
        // system dialog.
        val fragment = (host.top as FragmentActivity).supportFragmentManager.fragments.first { it is PairingIntroductionFragment }
        val permissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        // Android hands the denial to the fragment that asked (request code 2).
        fun deny() = fragment.onRequestPermissionsResult(2, permissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        // Reads the last permission request recorded for the top activity, so a new request shows
        // up as a different object.
        fun request() = shadowOf(host.top!!).lastRequestedPermission
        val packageManager = shadowOf(app.packageManager)
        // While the rationale may still be shown, a denial is expected to trigger a fresh request,
        // so first and second must differ.
        packageManager.setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT, true)
        val first = request()
        deny()
        val second = request()
        assertNotSame(first, second)
        // Once the rationale may no longer be shown, a denial must leave the last request
        // unchanged.
        packageManager.setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT, false)
        deny()
        assertSame(second, request())
    }

    @Test
    fun discoveryErrorOpensTheErrorStepWhoseRetryMovesOn() {
        go("tap Accept", "tap Agree", "tap Start", "tap Activate")
        // Bluetooth is switched off after the Activate step, so the Continue that starts discovery
        // fails.
        BluetoothAdapter.getDefaultAdapter().disable()
        go("tap Continue")
        onScreen(PairingErrorActivity::class.java)
        shown(app.getString(R.string.pairingerror_discovery_failed))
        go("tap Retry")
        onScreen(PairingEnableBluetoothActivity::class.java)
    }

    @Test
    fun failedSideShowsItsErrorAgainOnTapAndRetryGoesBackToDiscovery() {
        toDiscovery("Agree")
        val message = app.getString(R.string.pairingerrorcode_remote_not_pairable)
        // Only the left aid refuses, so its error message is expected alongside the right aid's
        // Connected state.
        go("aid left refuse", "tap Select")
        shown(message)
        shown("Aid right: Connected")
        go("tap OK")
        assertNull(host.find(message))
        go("tap Aid left: Failed")
        shown(message)
        go("tap OK", "tap Retry")
        onScreen(PairingDiscoveryActivity::class.java)
        // The failed side must not be counted, so fewer than two aids are paired.
        assertTrue(core<Fitting>().pairedDevices.size < 2)
    }
}
