/*
 * Drives a no-connection screen that shows reconnection progress. While started, it listens to the
 * connection service for the available sides and each side's connection state. It turns these into
 * a spinner status, a localized description and a reconnect-button flag for data binding.
 * initializeViews must run before start, because start throws otherwise and later updates write to
 * the spinner. A reconnect click starts a connect attempt. Later updates then either report an
 * error and re-enable the button, keep the spinner running, or report success and pop this
 * fragment half a second later if the view model is still started.
 */
package com.galvemex.mobileapps.userinterface.settings

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.serviceobservers.AvailableSidesObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.HiConnectionObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.toConnectedSides
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.databinding.NoconnectionFragmentBinding

/**
 * ViewModel for the no connection fragment.
 */
class NoConnectionsViewModel(
    private val activityManager: ActivityManager,
    private val connectionService: ConnectionService
) : ViewModelBase() {

    private var areViewsInitialized: Boolean = false
    private lateinit var spinnerControl: SpinnerControl
    /**
     * Only getSpinnerStatusDescription reads this status, to pick its string. Each place that sets
     * it also sets the matching spinner code and notifies the binding, so the text and the spinner
     * stay in step.
     */
    private enum class ConnectionStatus { CONNECTING, ERROR, CONNECTED }

    private var connectionStatus: ConnectionStatus = ConnectionStatus.CONNECTING
    var isSpinnerVisible = ObservableBoolean(false)
    var isReconnectButtonEnabled = ObservableBoolean(true)
    private var connectedSides: Sides = Sides.NOT_SET
    private var availableSides: Sides = Sides.NOT_SET

    /**
     * The same observer instances are kept in fields so that stop unregisters exactly what start
     * registered.
     */
    private val availableSidesObserver = AvailableSidesObserver { sides -> updateAvailableSides(sides)}
    private val hiConnectionObserver = HiConnectionObserver { connectionState ->  updateConnectedSides(connectionState) }

    override fun start() {
        super.start()
        ensureViewsAreInitialized()

        // These are reset on every start, so a screen shown again begins with the spinner hidden
        // and the button enabled, whatever state the previous session ended in.
        isSpinnerVisible.set(false)
        isReconnectButtonEnabled.set(true)

        registerObservers()
    }

    override fun stop() {
        super.stop()

        unregisterObservers()
    }

    /* Event handlers **************************************************************************/

    /**
     * Event handler for the reconnect button click.
     */
    fun onReconnectButtonClicked(view : View) {
        isSpinnerVisible.set(true)
        isReconnectButtonEnabled.set(false)
        connectionStatus = ConnectionStatus.CONNECTING

        // Notifying before the service call makes the binding re-read getSpinnerStatusDescription,
        // so the text switches to reconnecting as soon as the button is clicked.
        notifyPropertyChanged(BR.spinnerStatusDescription)
        connectionService.connectAsync()
    }

    /* Helper methods **************************************************************************/

    /**
     * Initializes the UI references.
     */
    fun initializeViews(binding: NoconnectionFragmentBinding) {
        spinnerControl = binding.noconnectionSpinner
        areViewsInitialized = true
    }

    /**
     * Ensures the UI references have been set.
     */
    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    /**
     * Registers observers.
     */
    private fun registerObservers() {
        connectionService.registerAvailableSidesObserverAsync(availableSidesObserver)
        connectionService.registerHiConnectionObserverAsync(hiConnectionObserver)
    }

    /**
     * Unregisters observers.
     */
    private fun unregisterObservers() {
        connectionService.unregisterAvailableSidesObserverAsync(availableSidesObserver)
        connectionService.unregisterHiConnectionObserverAsync(hiConnectionObserver)
    }

    /**
     * Only the four DISCONNECTED variants count as disconnected. Any other state, such as one
     * still in progress, counts as not disconnected.
     */
    private fun isDisconnected(connectionState: ConnectionState): Boolean {
        return when(connectionState) {
            ConnectionState.DISCONNECTED,
            ConnectionState.DISCONNECTED_IDLE,
            ConnectionState.DISCONNECTED_GAVE_UP,
            ConnectionState.DISCONNECTED_CHARGING -> true
            else -> false
        }
    }

    private fun closeFragment(){
        // The delayed close can run after stop has been called. In that case isStarted is false
        // and the back stack is left alone.
        if (isStarted) {
            (activityManager.getCurrentActivity() as AppCompatActivity).supportFragmentManager.popBackStack()
        }
    }

    /**
     * Updates the currently available sides.
     *
     * @param availableSides Currently available sides.
     */
    private fun updateAvailableSides(availableSides: Sides) {
        this.availableSides = availableSides
    }

    /**
     * Updates the currently connected sides.
     *
     * @param connectionStates Current connection states.
     */
    private fun updateConnectedSides(connectionStates: SideCollection<ConnectionState>) {

        // Ignore connection updates until the available sides are known.
        if (availableSides == Sides.NOT_SET) {
            return
        }

        val connectedSidesNew = connectionStates.toConnectedSides()
        var isLeftSideDisconnected = isDisconnected(connectionStates.getSideItem(Side.LEFT))
        var isRightSideDisconnected = isDisconnected(connectionStates.getSideItem(Side.RIGHT))

        // Spinner status: 0 running, 1 ok, 2 error
        if(isLeftSideDisconnected || isRightSideDisconnected){
            connectionStatus = ConnectionStatus.ERROR
            spinnerControl.setStatus(2)
            notifyPropertyChanged(BR.spinnerStatusDescription)

            isReconnectButtonEnabled.set(true)
            connectedSides = connectedSidesNew
        } else{
            // Success needs the connected set to equal the available set. For example, if both
            // sides are available and only one is reported connected while the other is in a
            // non-disconnected state, the sets differ and the spinner keeps running.
            if(connectedSidesNew == availableSides){
                connectionStatus = ConnectionStatus.CONNECTED
                spinnerControl.setStatus(1)
                notifyPropertyChanged(BR.spinnerStatusDescription)

                // Handler() binds to the looper of the thread that delivers this update. The close
                // runs 500 ms after the ok status is set.
                Handler().postDelayed({
                    closeFragment()
                }, 500L)

            }else{
                connectionStatus = ConnectionStatus.CONNECTING
                spinnerControl.setStatus(0)
                notifyPropertyChanged(BR.spinnerStatusDescription)
            }
            connectedSides = connectedSidesNew
        }
    }

    /**
     * Gives the spinner text depending on the connection state
      */
    @Bindable
    fun getSpinnerStatusDescription(): String {
        val context: Context = activityManager.getCurrentActivity().baseContext

        // The when covers every ConnectionStatus value, so adding a status requires mapping it to
        // a string here.
        val descriptionId = when(connectionStatus) {
            ConnectionStatus.CONNECTING -> R.string.noconnection_reconnecting
            ConnectionStatus.CONNECTED -> R.string.noconnection_reconnected
            ConnectionStatus.ERROR -> R.string.noconnection_error
        }

        return context.getString(descriptionId)
    }
}
