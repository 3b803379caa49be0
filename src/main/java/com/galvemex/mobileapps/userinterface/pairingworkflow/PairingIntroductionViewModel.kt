/*
 * Drives the pairing introduction screen: starting pairing, switching to demo mode and opening
 * instruction dialogs. While started, it observes DemoService and copies the observer's canEnable
 * value into canExecuteSetDemoIsEnabled; stop unregisters the same observer instance. The start
 * button either sends the user to the location permission activity or advances the pairing
 * workflow. The demo button enables demo mode and then finishes the workflow. initializeViews must
 * be called with the screen's binding before start, which throws otherwise.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow

import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean

import com.galvemex.mobileapps.application.DemoService
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory
import com.galvemex.mobileapps.userinterface.common.serviceobservers.DemoServiceObserver
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.isValid
import com.galvemex.mobileapps.userinterface.databinding.PairingIntroductionFragmentBinding

class PairingIntroductionViewModel(
    private val activityManager: ActivityManager,
    pairingWorkflowFactory: PairingWorkflowFactory,
    private val demoService: DemoService
) : PairingViewModelBase(pairingWorkflowFactory) {

    var canExecuteSetDemoIsEnabled = ObservableBoolean(false)
    private var demoServiceObserver: DemoServiceObserver

    private var areViewsInitialized = false

    // region initialization

    init {
        // A null canExecute from the service sets the flag to false, which disables the demo
        // option.
        demoServiceObserver = DemoServiceObserver { _, canExecute ->
            canExecuteSetDemoIsEnabled.set(canExecute?.canEnable ?: false)
        }
    }

    // endregion

    // region lifecycle

    override fun start() {
        super.start()

        ensureViewsAreInitialized()

        // Registering here and unregistering in stop pairs each registration with one removal of
        // the single observer built in init.
        registerObservers()
    }

    override fun stop() {
        super.stop()

        unregisterObservers()
    }

    // endregion

    // region pairing viewmodel overrides

    override fun getStepEnum(): PairingWorkflowStep {
        return PairingWorkflowStep.PAIRING_INTRODUCTION
    }

    // endregion

    // region event handlers

    fun onStartButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // The location permission screen is only shown below API level 31 when the permission is missing
        if (!((activityManager.getCurrentActivity() as PairingIntroductionActivity).isCoarseLocationGranted()) &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S
        ) {
            // For example, API 30 without the permission lands here, while API 31 or a granted
            // permission takes the else branch; the cast throws ClassCastException if the current
            // activity is not a PairingIntroductionActivity.
            activityManager.startActivity(PairingLocationNeededActivity::class.java)
        } else {
            pairingWorkflowService.moveToNextStepAsync()
        }
    }

    fun onUseDemoButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Demo mode is requested before the workflow is finished; both calls are asynchronous and
        // neither result is awaited here.
        demoService.setIsEnabledAsync(true)
        pairingWorkflowService.finishWorkflowAsync()
    }

    fun onShowNonRechargeableInstructionsButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        showPairingInstructions(false)
    }

    fun onShowRechargeableInstructionsButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        showPairingInstructions(true)
    }

    // endregion

    // region initialization

    fun initializeViews(binding: PairingIntroductionFragmentBinding) {
        // Lets the description text view scroll its own content when the text is taller than the
        // view.
        binding.pairingintroductionDescriptionTextview.movementMethod = ScrollingMovementMethod()

        areViewsInitialized = true
    }

    // endregion

    // region helpers

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    private fun registerObservers() {
        demoService.registerObserverAsync(demoServiceObserver)
    }

    private fun unregisterObservers() {
        demoService.unregisterObserverAsync(demoServiceObserver)
    }

    /**
     * Builds a new dialog fragment on each call, sets which instructions it shows, and shows it
     * with the tag PairingInstructionsFragment on the current activity's support fragment manager.
     */
    private fun showPairingInstructions(isRechargeableHi: Boolean) {
        val pairingInstructionsFragment = PairingInstructionsFragment()
        pairingInstructionsFragment.isRechargeableHi = isRechargeableHi
        val appCompatActivity = (activityManager.getCurrentActivity() as AppCompatActivity)

        // Only show the fragment if the activity is valid (has not been destroyed)
        if (appCompatActivity.isValid()) {
            pairingInstructionsFragment.show(
                appCompatActivity.supportFragmentManager,
                "PairingInstructionsFragment"
            )
        }
    }

    // endregion
}
