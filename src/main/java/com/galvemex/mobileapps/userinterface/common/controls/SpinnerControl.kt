package com.galvemex.mobileapps.userinterface.common.controls

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galvemex.mobileapps.userinterface.R

/**
 * Progress indicator with three statuses: 0 running, 1 success, 2 failure, each drawn as a disc of
 * its own colour.
 */
class SpinnerControl(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val disc = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    init {
        background = disc
        setStatus(0)
    }

    fun setStatus(status: Int) {
        disc.setColor(ContextCompat.getColor(context, when (status) {
            1 -> R.color.spinner_success
            2 -> R.color.spinner_failure
            else -> R.color.spinner_running
        }))
    }
}
