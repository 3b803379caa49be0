/*
 * Drives a screen that asks the user to turn Bluetooth on, with every bindable getter derived from
 * the single bluetoothStatus field. A button click sets ACTIVATING, refreshes the bindings and
 * asks the adapter service to enable Bluetooth asynchronously. The result is handled on the main
 * thread, where the status becomes ACTIVATED or falls back to INACTIVE and updateViews notifies
 * data binding again. initializeViews must run before start, because start throws otherwise.
 * Between start and stop an adapter observer is registered with the service. A top-level binding
 * adapter loads a raw animation resource into a Lottie view.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus

import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import com.airbnb.lottie.LottieAnimationView
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterEnableAdapterObserver
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterServiceAsync
import com.galvemex.mobileapps.hdpairingservices.PairingError
import com.galvemex.mobileapps.hdpairingservicesfactories.ServiceFactory
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.databinding.EnablebluetoothFragmentBinding

class EnableBluetoothViewModel(serviceFactory: ServiceFactory, private val activityManager: ActivityManager)
    : ViewModelBase() {

    /**
     * INACTIVE shows only the enable button. ACTIVATING also shows the spinner with the close
     * button disabled. ACTIVATED shows the spinner, enables close and hides the enable button.
     */
    private enum class BluetoothStatus{ INACTIVE, ACTIVATING, ACTIVATED }

    @Bindable
    fun getAnimationResourceID(): Int{
        // The same raw resource is returned in every state, and updateViews never notifies this
        // property.
        return R.raw.bt_off
    }

    private val bluetoothAdapterService: BluetoothAdapterServiceAsync = serviceFactory.bluetoothAdapterServiceAsyncSingleton
    private val bluetoothAdapterObserver: BluetoothAdapterObserver = BluetoothAdapterObserver()

    private var areViewsInitialized: Boolean = false
    private var bluetoothStatus = BluetoothStatus.INACTIVE
    private var spinnerControl: SpinnerControl? = null

    var canExecuteSetDemoIsEnabled: ObservableBoolean = ObservableBoolean(false)

    override fun start() {
        super.start()
        ensureViewsAreInitialized()
        registerObservers()
        bluetoothStatus = BluetoothStatus.INACTIVE
    }

    override fun stop() {
        super.stop()
        unregisterObservers()
    }

    @Bindable
    fun getSpinnerStatusDescription() : String {
        // The strings are resolved through the current activity's base context each time the
        // binding reads this property.
        val context = activityManager.currentActivity.baseContext
        return when (bluetoothStatus) {
            BluetoothStatus.ACTIVATING -> context.getString(R.string.pairing_enablebluetooth_activating)
            BluetoothStatus.ACTIVATED -> context.getString(R.string.pairing_enablebluetooth_activeted)
            else -> ""  // not shown in inactive state anyway
        }
    }

    @Bindable
    fun isSpinnerVisible(): Boolean {
        return bluetoothStatus != BluetoothStatus.INACTIVE
    }

    @Bindable
    fun isCloseButtonEnabled(): Boolean{
        return bluetoothStatus == BluetoothStatus.ACTIVATED
    }

    @Bindable
    fun isEnableBluetoothButtonVisible(): Boolean{
        return bluetoothStatus != BluetoothStatus.ACTIVATED
    }

    fun onActiveBluetoothButtonClicked(view: View)
    {
        // The status is changed and the views refreshed before the async call, so the spinner
        // shows at once.
        bluetoothStatus = BluetoothStatus.ACTIVATING
        updateViews()
        // Each click passes a new observer, and the enable button stays visible while ACTIVATING,
        // so repeated clicks each start another request.
        bluetoothAdapterService.enableAdapterAsync(EnableAdapterObserver())
    }

    fun onCloseButtonClicked(view: View)
    {
        // This finishes the whole hosting activity, not just this screen.
        activityManager.currentActivity.finish()
    }

    fun initializeViews(binding: EnablebluetoothFragmentBinding)
    {
        // The spinner is kept for the enable result callback, whose !! relies on this having run
        // first.
        spinnerControl = binding.pairingBluetoothSpinner
        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        // At this point in the ViewModel's lifecycle, the views should already be initialized.
        // If they are not, the ViewModel is not properly set up.
        if (!areViewsInitialized)
            throw RuntimeException("initializeViews must be called before the viewModel is started")
    }

    private fun registerObservers() {
        bluetoothAdapterService.registerObserverAsync(bluetoothAdapterObserver)
    }

    private fun unregisterObservers() {
        bluetoothAdapterService.unregisterObserverAsync(bluetoothAdapterObserver)
    }

    inner class EnableAdapterObserver : BluetoothAdapterEnableAdapterObserver() {
        override fun onEnableAdapterResult(enabled: Boolean) {
            // The result is posted to the main thread because the handler touches the spinner and
            // notifies data binding.
            ThreadHelper.postOnMainThread {
                // The spinner gets 1 on success and 2 on failure.
                spinnerControl!!.setStatus(if (enabled) 1 else 2)
                // A failure returns to INACTIVE, which hides the spinner and shows the enable
                // button again.
                bluetoothStatus = if (enabled) BluetoothStatus.ACTIVATED else BluetoothStatus.INACTIVE
                updateViews()
            }
        }
    }

    /**
     * The base class is fully qualified because this inner class reuses its simple name.
     */
    inner class BluetoothAdapterObserver : com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterObserver() {
        override fun onError(pairingError: PairingError) {
        }

        override fun stateChanged(enabledState: Boolean) {
        }
    }

    private fun updateViews(){
        // The BR ids come from the bindable getter names, and all four are recomputed from
        // bluetoothStatus.
        notifyPropertyChanged(BR.spinnerVisible)
        notifyPropertyChanged(BR.closeButtonEnabled)
        notifyPropertyChanged(BR.spinnerStatusDescription)
        notifyPropertyChanged(BR.enableBluetoothButtonVisible)
    }
}

@BindingAdapter("app:lottie_rawRes")
fun setAnimationResource(animationView: LottieAnimationView, resource: Int)
{
    animationView.setAnimation(resource);
}
