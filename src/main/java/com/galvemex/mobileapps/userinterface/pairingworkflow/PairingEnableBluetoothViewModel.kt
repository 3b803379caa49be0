/*
 * Drives the pairing step that asks the user to turn Bluetooth on. A private three-state status is
 * the single source for the bindable spinner, description and button properties, and updateViews
 * re-notifies them after each change. Tapping the enable button sets ACTIVATING and asks the
 * adapter service to enable Bluetooth; the result callback moves to the main thread, sets the
 * spinner and switches to ACTIVATED or back to INACTIVE. initializeViews must precede start, which
 * registers the demo and adapter observers that stop removes.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import com.airbnb.lottie.LottieAnimationView
import com.galvemex.mobileapps.application.DemoService
import com.galvemex.mobileapps.application.SetEnabledCanExecute
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterEnableAdapterObserver
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterServiceAsync
import com.galvemex.mobileapps.hdpairingservices.PairingError
import com.galvemex.mobileapps.hdpairingservicesfactories.ServiceFactory
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl
import com.galvemex.mobileapps.userinterface.common.serviceobservers.DemoServiceObserver
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.databinding.PairingEnablebluetoothFragmentBinding

class PairingEnableBluetoothViewModel(
    pairingWorkflowFactory: PairingWorkflowFactory, serviceFactory: ServiceFactory,
    private val demoService: DemoService,
    private val activityManager: ActivityManager
) : PairingViewModelBase(pairingWorkflowFactory) {
    /**
     * Set only by initializeViews; start throws while it is false.
     */
    private var areViewsInitialized = false
    /**
     * Taken from the binding so the enable result can show success or failure on the spinner.
     */
    private var spinnerControl: SpinnerControl? = null
    private val bluetoothAdapterService: BluetoothAdapterServiceAsync
    /**
     * Created once in init so the same instance is registered in start and unregistered in stop.
     */
    private val bluetoothAdapterObserver: BluetoothAdapterObserver
    /**
     * Backs the demo option's availability; it starts false and follows the demo service's
     * can-execute reports while observers are registered.
     */
    var canExecuteSetDemoIsEnabled = ObservableBoolean(false)
    /**
     * Any can-execute value other than SetEnabledCanExecute turns the demo option off; a
     * SetEnabledCanExecute with canEnable true turns it on.
     */
    private val demoServiceObserver = DemoServiceObserver { _, canExecute ->
        canExecuteSetDemoIsEnabled.set(if (canExecute is SetEnabledCanExecute) canExecute.canEnable else false)
    }
    /**
     * Every status-dependent bindable property reads this value; start resets it to INACTIVE so a
     * returning screen shows the enable button again.
     */
    private var bluetoothStatus = BluetoothStatus.INACTIVE

    override fun start() {
        super.start()
        ensureViewsAreInitialized()
        // Registration comes after the initialization check, so a start that throws leaves no
        // observers registered.
        registerObservers()
        bluetoothStatus = BluetoothStatus.INACTIVE
    }

    override fun stop() {
        super.stop()
        unregisterObservers()
    }

    override fun getStepEnum(): PairingWorkflowStep {
        return PairingWorkflowStep.PAIRING_ENABLE_BLUETOOTH
    }

    /**
     * Always the same raw animation resource, so updateViews never needs to notify it.
     */
    val animationResourceID: Int
        @Bindable get() = R.raw.bt_off

    val spinnerStatusDescription: String
        @Bindable get() {
            // The text is looked up through the current activity's base context; INACTIVE leaves
            // it empty, so no description shows until enabling starts.
            var description = ""
            val context: Context = activityManager.currentActivity.baseContext
            when (bluetoothStatus) {
                BluetoothStatus.ACTIVATING -> description = context.getString(R.string.pairing_enablebluetooth_activating)
                BluetoothStatus.ACTIVATED -> description = context.getString(R.string.pairing_enablebluetooth_activeted)
                else -> {
                }
            }
            return description
        }

    /**
     * Shown while ACTIVATING or ACTIVATED; after a failed enable the status returns to INACTIVE
     * and the spinner hides.
     */
    val isSpinnerVisible: Boolean
        @Bindable get() = bluetoothStatus != BluetoothStatus.INACTIVE

    /**
     * Continue is enabled, and the enable button hidden, only once ACTIVATED; during ACTIVATING
     * the enable button stays visible.
     */
    val isContinueButtonEnabled: Boolean
        @Bindable get() = bluetoothStatus == BluetoothStatus.ACTIVATED

    val isEnableBluetoothButtonVisible: Boolean
        @Bindable get() = bluetoothStatus != BluetoothStatus.ACTIVATED

    fun onActiveBluetoothButtonClicked(view: View) {
        // The status changes and the views refresh before the request, so the spinner appears at
        // once instead of after the result.
        bluetoothStatus = BluetoothStatus.ACTIVATING
        updateViews()
        // A new result observer is created for each tap; each result it delivers sets the status.
        bluetoothAdapterService.enableAdapterAsync(EnableAdapterObserver())
    }

    fun onContinueButtonClicked(view: View) {
        pairingWorkflowService.moveToNextStepAsync()
    }

    fun onUseDemoButtonClicked(view: View) {
        // Turns demo mode on and ends the workflow instead of stepping to the next screen.
        demoService.setIsEnabledAsync(true)
        pairingWorkflowService.finishWorkflowAsync()
    }

    fun initializeViews(binding: PairingEnablebluetoothFragmentBinding) {
        spinnerControl = binding.pairingBluetoothSpinner
        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    private fun registerObservers() {
        demoService.registerObserverAsync(demoServiceObserver)
        bluetoothAdapterService.registerObserverAsync(bluetoothAdapterObserver)
    }

    private fun unregisterObservers() {
        demoService.unregisterObserverAsync(demoServiceObserver)
        bluetoothAdapterService.unregisterObserverAsync(bluetoothAdapterObserver)
    }

    /**
     * Notifies the four status-dependent properties by their binding ids so data binding re-reads
     * their getters.
     */
    private fun updateViews() {
        notifyPropertyChanged(BR.spinnerVisible)
        notifyPropertyChanged(BR.continueButtonEnabled)
        notifyPropertyChanged(BR.spinnerStatusDescription)
        notifyPropertyChanged(BR.enableBluetoothButtonVisible)
    }

    private enum class BluetoothStatus {
        INACTIVE, ACTIVATING, ACTIVATED
    }

    // Inner classes
    internal inner class BluetoothAdapterObserver : com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterObserver() {
        override fun stateChanged(enabledState: Boolean) {
        }

        override fun onError(pairingError: PairingError) {
        }
    }

    internal inner class EnableAdapterObserver : BluetoothAdapterEnableAdapterObserver() {
        override fun onEnableAdapterResult(enabled: Boolean) {
            // View and status updates are posted to the main thread because the result callback's
            // thread is not fixed here.
            ThreadHelper.postOnMainThread {
                // Spinner status: 1 on success, 2 on failure
                spinnerControl!!.setStatus(if (enabled) 1 else 2)
                bluetoothStatus = if (enabled) BluetoothStatus.ACTIVATED else BluetoothStatus.INACTIVE
                updateViews()
            }
        }
    }

    /**
     * Runs after the property initializers above, so the service and observer are set before any
     * method uses them.
     */
    init {
        bluetoothAdapterService = serviceFactory.bluetoothAdapterServiceAsyncSingleton
        bluetoothAdapterObserver = BluetoothAdapterObserver()
    }
}

/**
 * Lets layouts set a Lottie view's raw animation through the app:lottie_rawRes attribute by
 * passing the id to setAnimation.
 */
@BindingAdapter(value=["app:lottie_rawRes"])
fun setAnimationResource(animationView: LottieAnimationView, resource: Int) {
	animationView.setAnimation(resource)
}
