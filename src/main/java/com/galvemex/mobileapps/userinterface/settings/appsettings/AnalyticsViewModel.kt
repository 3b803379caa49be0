/*
 * Exposes a bindable opt-out flag to the analytics layout and writes switch changes back to
 * UserConsent, inverting the value in both directions.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings

import android.widget.CompoundButton
import androidx.databinding.Bindable
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

class AnalyticsViewModel(private val userConsent: UserConsent) : ViewModelBase() {
    private var isOptOutEnabled = false

    override fun start() {
        super.start()

        // The cached value is the inverse of the stored one, so a stored false makes the bound
        // value true.
        isOptOutEnabled = !userConsent.isOptOutEnabled
    }

    fun onOptOutEnabledCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Only user presses are written back, and the stored flag becomes the negation of checked.
        if (button.isPressed) {
            userConsent.isOptOutEnabled = !checked
        }
    }

    @Bindable
    fun isOptOutEnabled(): Boolean {
        return isOptOutEnabled
    }
}
