/*
 * Robolectric tests of where launching the app lands. Without earlier state a start opens the
 * introduction's privacy-policy step without the demo bar; with demo mode enabled through
 * DemoService first, it opens the remote control with the demo bar.
 */
package com.galvemex.mobileapps.userinterface.startup

import com.galvemex.mobileapps.application.DemoService
import com.galvemex.mobileapps.host.Host
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.introduction.PrivacyPolicyActivity
import com.galvemex.mobileapps.userinterface.remotecontrol.VolumeControlActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val host = Host()

    @Test
    fun aFirstStartOpensThePrivacyPolicyStep() {
        host.launch()
        assertTrue(host.top is PrivacyPolicyActivity)
        assertFalse("Demo mode" in host.texts())
    }

    @Test
    fun withDemoModeOnAStartOpensTheRemoteControlWithTheDemoBar() {
        ViewModelResolver.resolve(DemoService::class.java).setIsEnabledAsync(true)
        // Settling lets the async enable take effect before launch reads it.
        host.settle()
        host.launch()
        assertTrue(host.top is VolumeControlActivity)
        // The demo bar shows while demo mode is on.
        assertTrue("Demo mode" in host.texts())
    }
}
