/*
 * Backs the reset confirmation dialog: OK clears analytics data through AnalyticsLogger and then
 * dismisses the dialog, while Cancel only dismisses it.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics

import android.view.View
import androidx.fragment.app.DialogFragment
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

class AnalyticsResetConfirmationDialogViewModel(
    private val analyticsLogger: AnalyticsLogger
) : ViewModelBase() {
    /**
     * Set by initializeViews; either click handler called before that throws, because this
     * lateinit field is still unset.
     */
    private lateinit var dialogFragment: DialogFragment

    fun initializeViews(dialogFragment: DialogFragment) {
        this.dialogFragment = dialogFragment
    }

    fun onOkButtonClicked(view: View) {
        analyticsLogger.resetAnalyticsData()
        dialogFragment.dismiss()
    }

    fun onCancelButtonClicked(view: View) {
        dialogFragment.dismiss()
    }
}
