package com.galvemex.mobileapps.userinterface.pairingworkflow.controls

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galvemex.mobileapps.userinterface.R

/**
 * Row of a discovered device; it lights up for a moment when the device's button is pressed.
 */
class DiscoveredItemLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun changeBackgroundColor() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.pairing_discovereddevice_highlight))
        postDelayed({ setBackgroundColor(Color.TRANSPARENT) }, 1000)
    }
}
