package com.galvemex.mobileapps.userinterface.common

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.TestBindings
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.MessageBoxDialogFragment
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.MessageBoxViewModel
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogFragment
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel
import com.galvemex.mobileapps.userinterface.common.controls.pageview.PageDescriptor
import com.galvemex.mobileapps.userinterface.common.tutorial.TutorialPageViewModelFactory
import com.galvemex.mobileapps.userinterface.common.tutorial.TutorialViewModel
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.ActivityWrapper
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.ErrorDialogfragmentBindingImpl
import com.galvemex.mobileapps.userinterface.databinding.MessageboxDialogfragmentBindingImpl
import com.galvemex.mobileapps.userinterface.databinding.TutorialFragmentBinding
import com.galvemex.mobileapps.userinterface.databinding.TutorialFragmentBindingImpl
import com.galvemex.mobileapps.userinterface.databinding.TutorialpageFragmentBindingImpl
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
    class TutorialDialogFragment : DialogFragmentBase<TutorialViewModel>() {
        override fun getIsWidthMatchParent() = true
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = DataBindingUtil.inflate<TutorialFragmentBinding>(inflater, R.layout.tutorial_fragment, container, false)
            viewModel = ViewModelResolver.resolve(TutorialViewModel::class.java)
            viewModel.initializeViews(binding, this)
            viewModel.initializeFragmentManager(childFragmentManager)
            viewModel.initializePageDescriptors((1..3).map {
                PageDescriptor(R.string.demobar_label, R.string.errordialog_title, R.raw.all_placeholder_animation)
            }.toMutableList())
            binding.viewModel = viewModel
            return binding.root
        }
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val container = Container()

    @Before
    fun setUp() {
        TestBindings.map(R.layout.messagebox_dialogfragment to ::MessageboxDialogfragmentBindingImpl,
            R.layout.error_dialogfragment to ::ErrorDialogfragmentBindingImpl, R.layout.tutorial_fragment to ::TutorialFragmentBindingImpl,
            R.layout.tutorialpage_fragment to ::TutorialpageFragmentBindingImpl)
        container.registerSingletonInstance(ActivityWrapper(activity), ActivityWrapper::class.java)
        container.registerSingletonInstance(com.galvemex.mobileapps.userinterface.impl.ActivityManager(container), ActivityManager::class.java)
        container.registerType(MessageBoxViewModel::class.java)
        container.registerType(ErrorDialogViewModel::class.java)
        container.registerSingleton(TutorialPageViewModelFactory::class.java)
        container.registerSingleton(TutorialViewModel::class.java)
        ViewModelResolver.initialize(container)
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.tap(text: String) {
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
        assertEquals(listOf("Sounds", "Touch sounds are on", "Keep", "Turn off"), dialog.requireView().texts())

        dialog.requireView().tap("Turn off")
        assertEquals(listOf(MessageBoxDialogFragment.MessageBoxButton.BUTTON_TWO), pressed)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun errorDialogFallsBackToTheGenericTitleAndClosesOnOk() {
        val dialog = ErrorDialogFragment.getInstance("The left hearing aid is not supported", ActionSide.LEFT)
        dialog.showNow(activity.supportFragmentManager, "error")
        settle()
        assertEquals(listOf("Something went wrong", "The left hearing aid is not supported", "OK"), dialog.requireView().texts())
        dialog.requireView().tap("OK")
        assertFalse(dialog.isAdded)
    }

    @Test
    fun tutorialPagesMoveWithNextAndPreviousAndTheLastNextCloses() {
        val dialog = TutorialDialogFragment()
        dialog.showNow(activity.supportFragmentManager, "tutorial")
        settle()
        val view = dialog.requireView()
        val pager = DataBindingUtil.getBinding<TutorialFragmentBinding>(view)!!.tutorialViewpager
        fun state() = listOf(pager.currentItem) + view.texts().filter { it in setOf("Previous", "Next", "Done") }
        assertEquals(listOf(0, "Next"), state())

        view.tap("Next")
        view.tap("Next")
        assertEquals(listOf(2, "Previous", "Done"), state())
        view.tap("Previous")
        assertEquals(listOf(1, "Previous", "Next"), state())
        view.tap("Next")
        view.tap("Done")
        assertFalse(dialog.isAdded)
    }
}
