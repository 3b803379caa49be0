/*
 * Responds to the bound feedback button by asking ActivityManager to start FeedbackViewActivity.
 * The view model keeps no state of its own.
 */
package com.galvemex.mobileapps.userinterface.settings.feedback

import android.view.View

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

class FeedbackLauncherViewModel(private val activityManager: ActivityManager) : ViewModelBase() {

    fun onFeedbackButtonClicked(view: View) {
        activityManager.startActivity(FeedbackViewActivity::class.java)
    }
}
