/*
 * Checks that FragmentBase and DialogFragmentBase forward the host activity's lifecycle to their
 * view model in the order create, start, resume, pause, stop. It also checks that isStarted is
 * true after start and false after stop. Each recording fragment assigns its own model as
 * viewModel in onCreateView. The model records each callback and reads isStarted after calling
 * super, so one list checks both the order and the flag.
 */
package com.galvemex.mobileapps.userinterface.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FrameworkTest {
    class RecordingViewModel : ViewModelBase() {
        val events = ArrayList<String>()
        override fun create() { events += "create" }
        /**
         * super.start() runs first, so the recorded flag shows the base class's effect.
         */
        override fun start() { super.start(); events += "start:$isStarted" }
        override fun resume() { events += "resume" }
        override fun pause() { events += "pause" }
        override fun stop() { super.stop(); events += "stop:$isStarted" }
    }

    class RecordingFragment : FragmentBase<RecordingViewModel>() {
        val model = RecordingViewModel()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            viewModel = model
            return FrameLayout(inflater.context)
        }
    }

    class RecordingDialogFragment : DialogFragmentBase<RecordingViewModel>() {
        val model = RecordingViewModel()
        /**
         * Asking for the full width is expected to set the dialog window's width to MATCH_PARENT.
         */
        override fun getIsWidthMatchParent() = true
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            viewModel = model
            return FrameLayout(inflater.context)
        }
    }

    /**
     * There is no destroy entry because the activity is only paused and stopped, never destroyed.
     */
    private val lifecycle = listOf("create", "start:true", "resume", "pause", "stop:false")

    @Test
    fun fragmentDrivesItsViewModelThroughItsLifecycle() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = RecordingFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow attaches the fragment at once to the already resumed activity, so the pause
        // and stop here are what produce the last two entries.
        controller.pause().stop()
        assertEquals(lifecycle, fragment.model.events)
    }

    @Test
    fun dialogFragmentDrivesItsViewModelAndTakesTheFullWidth() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val dialog = RecordingDialogFragment()
        dialog.showNow(controller.get().supportFragmentManager, "dialog")
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.requireDialog().window!!.attributes.width)
        controller.pause().stop()
        assertEquals(lifecycle, dialog.model.events)
    }
}
