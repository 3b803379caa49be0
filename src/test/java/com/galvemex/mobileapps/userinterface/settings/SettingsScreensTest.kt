/*
 * Robolectric tests for the settings panel, app settings, feedback, FAQ, analytics consent, demo
 * mode and developer menu screens, driven through Host by tapping labels and reading texts.
 * Helpers here only call host.settle, so results computed on the core's own thread are awaited
 * with waitFor polling. Effects outside the screens are checked through Robolectric shadows:
 * started intents for links, WebView loads, and ShadowLog lines under the Firebase tags. Aids are
 * paired only by the tests that need them, and the @After method reconnects both because they are
 * shared by the process and one test switches their radios off.
 */
package com.galvemex.mobileapps.userinterface.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.deviceabstraction.HearingDeviceHost
import com.galvemex.mobileapps.application.Metric
import com.galvemex.mobileapps.application.MetricReceiver
import com.galvemex.mobileapps.application.MetricsService
import com.galvemex.mobileapps.application.impl.Fitting
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice
import com.galvemex.mobileapps.host.Host
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.settings.appsettings.AnalyticsActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.PrivacyPolicyActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.roger.RogerActivity
import com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckActivity
import com.galvemex.mobileapps.userinterface.settings.faq.FAQLauncherActivity
import com.galvemex.mobileapps.userinterface.settings.feedback.FeedbackLauncherActivity
import com.galvemex.mobileapps.userinterface.settings.feedback.FeedbackViewActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = Host()

    /**
     * The reified type lets calls read as get<Fitting>() instead of passing a class.
     */
    private inline fun <reified T> get(): T = ViewModelResolver.resolve(T::class.java)

    private fun open(type: Class<out Activity>) {
        host.start(Intent(app, type))
        // Only host.settle; nothing waits here for the core's dispatch queue.
        host.settle()
    }

    /**
     * No settle follows a tap, so checks that depend on core work use waitFor.
     */
    private fun tap(target: String) = assertTrue(host.perform("tap $target"))

    /** The core answers on its own thread: lets the app run until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Returns as soon as the condition holds, else retries up to 50 rounds of
        // host.settle(200); the final assert turns a timeout into a test failure.
        repeat(50) { if (condition()) return else host.settle(200) }
        assertTrue(condition())
    }

    /**
     * Compares the exact class; a null top gives an assertion failure, not an exception.
     */
    private fun assertOn(type: Class<out Activity>) = assertEquals(type, host.top?.javaClass)

    /**
     * A missing or non-checkable view makes the cast throw.
     */
    private fun checked(target: String) = (host.find(target) as CompoundButton).isChecked

    private fun pairStandInAids() {
        get<Fitting>().setPairedDevices(HearingDeviceHost.all())
        host.settle()
    }

    @After
    fun reconnect() = HearingDeviceHost.all().forEach { it.regain() }

    @Test
    fun settingsPanelRowsOpenTheirScreensLinksOpenInTheBrowserAndCloseReturns() {
        open(SettingsActivity::class.java)
        // Each row must open its screen, and back must return to the panel.
        for ((row, screen) in listOf("App settings" to AppSettingsActivity::class.java, "Hearing aids" to HearingAidsActivity::class.java,
                "Device check" to DeviceCheckActivity::class.java, "Feedback" to FeedbackLauncherActivity::class.java)) {
            tap(row)
            assertOn(screen)
            host.perform("back")
            assertOn(SettingsActivity::class.java)
        }
        for ((row, link) in listOf("Help" to R.string.support_link, "Instructions for use" to R.string.instructions_for_use_link)) {
            host.find(row)!!.performClick()
            // Pops the intent the click started from the shadow's queue.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(app.getString(link), intent.dataString)
        }
        // With no app to open a link, the failure is logged and the panel stays.
        shadowOf(app).checkActivities(true)
        // With activity checking on, an intent nothing resolves throws ActivityNotFoundException,
        // and the app logs it under its package name as tag.
        host.find("Help")!!.performClick()
        assertTrue(ShadowLog.getLogsForTag(app.packageName).any { it.msg.startsWith("Failed to launch link") })
        tap("Close")
        // Only checks that the panel is no longer on top.
        assertNotEquals(SettingsActivity::class.java, host.top?.javaClass)
    }

    @Test
    fun appSettingsAndFeedbackScreensShowTheirContent() {
        open(AppSettingsActivity::class.java)
        tap("About")
        assertOn(AboutActivity::class.java)
        assertNotNull(host.find("Version: 1.1.1"))
        // The toolbar's up button reports the platform's home id.
        host.top!!.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        // Up should return to app settings, where Privacy policy is tapped next.
        host.settle()
        tap("Privacy policy")
        assertOn(PrivacyPolicyActivity::class.java)
        // The policy is loaded as inline data with a base URL, so the shadow's last such call
        // holds the HTML.
        val policy = shadowOf(host.top!!.findViewById<WebView>(R.id.privacy_policy_webview)).lastLoadDataWithBaseURL
        assertTrue(policy.data.contains("<h2>Privacy policy</h2>"))
        host.perform("back")
        tap("Analytics")
        assertOn(AnalyticsActivity::class.java)
        open(FeedbackLauncherActivity::class.java)
        tap("Give feedback")
        assertOn(FeedbackViewActivity::class.java)
        // Feedback is loaded by URL, unlike the inline privacy policy.
        assertEquals(app.getString(R.string.feedback_link), shadowOf(host.top!!.findViewById<WebView>(R.id.feedbackview_webview)).lastLoadedUrl)
    }

    @Test
    fun faqLauncherOpensTheFaqLinkOutsideTheApp() {
        open(FAQLauncherActivity::class.java)
        assertNotNull(host.find("Answers to frequently asked questions."))
        host.find("Open the FAQ")!!.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(app.getString(R.string.faq_link), intent.dataString)
    }

    @Test
    fun analyticsSwitchSetsTheConsentBothWays() {
        val consent = get<UserConsent>()
        // Starting opted out, the switch must show unchecked: it shows the opposite of the opt-out
        // flag.
        consent.isOptOutEnabled = true
        open(AnalyticsActivity::class.java)
        assertFalse(checked("Share usage data"))
        // The last matching Crashlytics line; last throws when there is none, failing the test.
        fun crashReports() = ShadowLog.getLogsForTag("FirebaseCrashlytics").last { it.msg.startsWith("setCrashlyticsCollectionEnabled") }.msg
        // Each tap flips both the opt-out flag and crash collection.
        tap("Share usage data")
        assertFalse(consent.isOptOutEnabled)
        assertEquals("setCrashlyticsCollectionEnabled true", crashReports())
        tap("Share usage data")
        assertTrue(consent.isOptOutEnabled)
        assertEquals("setCrashlyticsCollectionEnabled false", crashReports())
    }

    @Test
    fun demoSwitchTurnsDemoOnAndOffOnlyThroughTheExitDialogWhichStartsTheFullWorkflow() {
        val fitting = get<Fitting>()
        open(AppSettingsActivity::class.java)
        // Turning demo on needs no dialog; the change lands on the core thread, hence waitFor.
        tap("Demonstration mode")
        waitFor { fitting.isDemo }
        assertTrue(checked("Demonstration mode"))
        tap("Demonstration mode")
        // Cancel in the exit dialog keeps demo on and the switch checked.
        tap("Cancel")
        assertTrue(fitting.isDemo)
        assertTrue(checked("Demonstration mode"))
        tap("Demonstration mode")
        // OK turns demo off and restarts at the introduction's privacy policy, a class distinct
        // from the app-settings one.
        tap("OK")
        waitFor { !fitting.isDemo }
        assertOn(com.galvemex.mobileapps.userinterface.introduction.PrivacyPolicyActivity::class.java)
    }

    @Test
    fun developerMenuRowsOpenTheirScreensAndDisableAllWirelessProtocolsNeedsConfirmation() {
        pairStandInAids()
        // Left's Roger is made active; right keeps the inactive state its constructor set.
        HearingDeviceHost.LEFT.roger(true)
        open(DeveloperMenuActivity::class.java)
        tap("Roger")
        assertOn(RogerActivity::class.java)
        // Drops the first match, leaving a state and the license name for each side: left Active,
        // right Inactive.
        assertEquals(listOf("Active", "Roger", "Inactive", "Roger"), host.texts().filter { it in setOf("Active", "Inactive", "Roger") }.drop(1))
        host.perform("back")
        tap("Communication statistics")
        assertOn(MetricsActivity::class.java)
        host.perform("back")
        tap("Disable all wireless protocols")
        // Cancel leaves the radios alone, so the left aid stays connected.
        tap("Cancel")
        assertEquals(HearingDevice.Link.CONNECTED, HearingDeviceHost.LEFT.link)
        tap("Disable all wireless protocols")
        tap("OK")
        // OK must cut every aid; with the radio-off flag set, connect is refused until @After
        // regains them.
        waitFor { HearingDeviceHost.all().none { it.link == HearingDevice.Link.CONNECTED } }
    }

    @Test
    fun queryListsBothSidesMetricsFromTheCoreHeadersFoldAndItemsExpand() {
        pairStandInAids()
        host.launch()
        // A READ counter on each aid shows the core has already talked to both sides.
        waitFor { HearingDeviceHost.all().all { it.getCounters(HearingDevice.Traffic.READ).isNotEmpty() } }
        open(MetricsActivity::class.java)
        tap("Query")
        val lists = listOf(R.id.metrics_left_recyclerview, R.id.metrics_right_recyclerview).map { host.top!!.findViewById<RecyclerView>(it) }
        waitFor { lists.all { it.adapter!!.itemCount > 0 } }
        // Each side's metrics come from MetricsService through a callback into a one-slot queue;
        // the !! fails the test if nothing arrives within 5 seconds. Entries follow Side.values()
        // order, which is compared with the left-then-right list order.
        val expected = Side.values().associateWith { side ->
            val result = ArrayBlockingQueue<List<Metric>>(1)
            get<MetricsService>().getReadMetricsAsync(side, object : MetricReceiver() {
                override fun receive(metrics: ArrayList<Metric>) { result.add(metrics) }
            })
            result.poll(5, TimeUnit.SECONDS)!!
        }
        assertEquals(expected.values.map { it.size }, lists.map { it.adapter!!.itemCount })
        val first = expected.getValue(Side.LEFT)[0]
        // A metric's type is a string resource name, resolved to its shown text.
        assertNotNull(host.find(app.getString(app.resources.getIdentifier(first.type, "string", app.packageName))))
        tap("Show details")
        // Expanding shows a row starting with "[" plus the second value's details.
        assertTrue(host.texts().any { it.startsWith("[" + first.values[1].details) })
        tap("Left")
        // Tapping the Left header folds its list to GONE.
        assertEquals(View.GONE, host.top!!.findViewById<View>(R.id.metrics_left_recyclerview).visibility)
    }

    @Test
    fun resetOnDeveloperAnalyticsResetsTheDataOnlyAfterConfirmation() {
        open(DeveloperAnalyticsActivity::class.java)
        assertNotNull(host.find(app.getString(R.string.project_id)))
        // The android_id row appears only once loaded.
        waitFor { host.find("android_id") != null }
        // Counts exact reset lines under the FirebaseAnalytics tag: 0 after Cancel, exactly 1
        // after OK.
        fun resets() = ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg == "resetAnalyticsData" }
        tap("Reset analytics data")
        tap("Cancel")
        assertEquals(0, resets())
        tap("Reset analytics data")
        tap("OK")
        assertEquals(1, resets())
    }
}
