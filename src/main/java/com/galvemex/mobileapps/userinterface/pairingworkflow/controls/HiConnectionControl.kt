/*
 * A text view that shows one hearing aid's name with its connection state and tints its background
 * to match that state. Each setter stores its value and then calls update, which rebuilds both the
 * text and the colour from the two stored fields together, so the setters can be called in either
 * order.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galvemex.mobileapps.userinterface.R

/**
 * One side on the connecting screen: the hearing aid's name and its connection state, in words and
 * in the background colour.
 */
class HiConnectionControl(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Null until setHiName is called; update then shows an empty name in the formatted text.
     */
    private var hiName: String? = null
    private var connectionState = ConnectionState.None

    fun setHiName(hiName: String?) {
        this.hiName = hiName
        update()
    }

    fun setConnectionState(connectionState: ConnectionState?) {
        // A null state falls back to None, so it shows the gray "none" label rather than failing.
        this.connectionState = connectionState ?: ConnectionState.None
        update()
    }

    private fun update() {
        // The when is an expression with no else branch, so it must cover every ConnectionState
        // value; a new state needs its own label and colour pair here.
        val (label, color) = when (connectionState) {
            ConnectionState.Connecting -> R.string.pairing_connecting_state_connecting to R.color.spinner_running
            ConnectionState.ConnectionSuccessful -> R.string.pairing_connecting_state_successful to R.color.spinner_success
            ConnectionState.ConnectionFailed -> R.string.pairing_connecting_state_failed to R.color.spinner_failure
            ConnectionState.None -> R.string.pairing_connecting_state_none to R.color.disabledGray
        }
        // The name comes first and the localized state label second; for example, the name "Left"
        // while Connecting fills the pairing_connecting_state template with "Left" and the
        // connecting label.
        text = context.getString(R.string.pairing_connecting_state, hiName ?: "", context.getString(label))
        setBackgroundColor(ContextCompat.getColor(context, color))
    }
}
