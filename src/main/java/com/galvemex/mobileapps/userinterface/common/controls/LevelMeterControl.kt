/*
 * onDraw paints the grey background first, then adds the accent bar only when a range is set and
 * the view is enabled. Setting the range or the enabled state invalidates the view, so the next
 * draw shows the change.
 */
package com.galvemex.mobileapps.userinterface.common.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galvemex.mobileapps.application.SignalRange
import com.galvemex.mobileapps.userinterface.R

/**
 * A horizontal bar filled to the share of the signal's current value between its minimum and
 * maximum; an empty grey bar while disabled.
 */
class LevelMeterControl(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint()
    private var signalRange: SignalRange? = null

    fun setSignalRange(signalRange: SignalRange?) {
        this.signalRange = signalRange
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = ContextCompat.getColor(context, R.color.disabledGray)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        val range = signalRange ?: return
        if (!isEnabled) return
        // This is the current value's share of the span, clamped to the range 0 to 1. For example,
        // minimum 10, maximum 30 and current 25 give 15 / 20 = 0.75 of the width. A current value
        // outside the range pins the bar to empty or full.
        val share = ((range.current - range.minimum).toFloat() / (range.maximum - range.minimum)).coerceIn(0f, 1f)
        paint.color = ContextCompat.getColor(context, R.color.accentColor)
        canvas.drawRect(0f, 0f, width * share, height.toFloat(), paint)
    }
}
