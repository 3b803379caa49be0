/*
 * Exposes AnalyticsLogger's project id, session id and tracking id as bindable properties, and
 * handles the crash and reset buttons. On start the first two are copied at once, while the
 * tracking id arrives later through a receiver that writes trackingId, whose setter notifies the
 * binding.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Bindable
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.TrackingIdReceiver
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

class DeveloperAnalyticsViewModel(
    private val analyticsLogger: AnalyticsLogger,
    private val activityManager: ActivityManager
) : ViewModelBase() {
    /**
     * Until this receiver is called, trackingId keeps its empty initial value.
     */
    private val trackingIdReceiver = object : TrackingIdReceiver {
        override fun receive(value: String) {
            trackingId = value
        }
    }

    @get:Bindable
    var projectId = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.projectId)
        }

    @get:Bindable
    var sessionUuid = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.sessionUuid)
        }

    @get:Bindable
    var trackingId = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.trackingId)
        }

    override fun start() {
        super.start()

        projectId = analyticsLogger.projectId
        sessionUuid = analyticsLogger.sessionUuid
        analyticsLogger.getTrackingIdAsync(trackingIdReceiver)
    }

    fun onForceCrashButtonClicked(view: View) {
        throw RuntimeException("Developer Crash")
    }

    /**
     * Requires the current activity to be an AppCompatActivity because the cast is unchecked; the
     * tag names the dialog in that activity's fragment manager.
     */
    fun onResetButtonClicked(view: View) {
        AnalyticsResetConfirmationDialogFragment().show(
            (activityManager.currentActivity as AppCompatActivity).supportFragmentManager, "AnalyticsResetConfirmationDialogFragment")
    }
}
