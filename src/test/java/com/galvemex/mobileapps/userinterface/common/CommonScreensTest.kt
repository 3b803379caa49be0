/*
 * Shows the shared message box and error dialogs in a Robolectric AppCompatActivity and checks
 * their visible texts and how they close. setUp fills a Container with a wrapper around the
 * activity, an ActivityManager and both dialog view model types, and then initializes
 * ViewModelResolver with it before any dialog is shown. texts() walks the view tree in child
 * order, so each expected list also checks the on-screen order of title, message and buttons.
 */
package com.galvemex.mobileapps.userinterface.common

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.MessageBoxDialogFragment
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.MessageBoxViewModel
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogFragment
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.ActivityWrapper
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonScreensTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val container = Container()

    @Before
    fun setUp() {
        container.registerSingletonInstance(ActivityWrapper(activity), ActivityWrapper::class.java)
        // The implementation class shares its simple name with the imported interface, so it is
        // written out in full and registered under the interface.
        container.registerSingletonInstance(com.galvemex.mobileapps.userinterface.impl.ActivityManager(container), ActivityManager::class.java)
        container.registerType(MessageBoxViewModel::class.java)
        container.registerType(ErrorDialogViewModel::class.java)
        ViewModelResolver.initialize(container)
    }

    /**
     * Runs main-looper tasks posted up to 100 ms ahead, so a click's dismissal has finished before
     * the next check.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun View.texts(): List<String> = when {
        // A hidden view is skipped together with all its children, so only text a user could see
        // is collected.
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.tap(text: String) {
        // single fails unless exactly one shown view matches the text, so an ambiguous or missing
        // label stops the test here.
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown }.performClick()
        settle()
    }

    @Test
    fun messageBoxShowsItsTextsAndReportsTheButtonPressed() {
        val pressed = ArrayList<MessageBoxDialogFragment.MessageBoxButton>()
        val dialog = MessageBoxDialogFragment.newInstance("Touch sounds are on", "Sounds", "Keep", "Turn off")
        dialog.dialogObserver = object : MessageBoxDialogFragment.MessageBoxDialogObserver {
            override fun onButtonClicked(button: MessageBoxDialogFragment.MessageBoxButton) { pressed += button }
        }
        dialog.showNow(activity.supportFragmentManager, "box")
        settle()
        // The title, given as the second argument, is expected above the message, given as the
        // first.
        assertEquals(listOf("Sounds", "Touch sounds are on", "Keep", "Turn off"), dialog.requireView().texts())

        dialog.requireView().tap("Turn off")
        // "Turn off", the fourth argument, is expected to be reported as BUTTON_TWO and to close
        // the dialog.
        assertEquals(listOf(MessageBoxDialogFragment.MessageBoxButton.BUTTON_TWO), pressed)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun errorDialogFallsBackToTheGenericTitleAndClosesOnOk() {
        val dialog = ErrorDialogFragment.getInstance("The left hearing aid is not supported", ActionSide.LEFT)
        dialog.showNow(activity.supportFragmentManager, "error")
        settle()
        // No title is passed, so the generic "Something went wrong" is expected in its place.
        assertEquals(listOf("Something went wrong", "The left hearing aid is not supported", "OK"), dialog.requireView().texts())
        dialog.requireView().tap("OK")
        assertFalse(dialog.isAdded)
    }
}
