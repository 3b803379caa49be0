/*
 * Opens the FAQ web page when the bound button is clicked. It reads the address from string
 * resources and shows it in a Custom Tab over the current activity.
 */
package com.galvemex.mobileapps.userinterface.settings.faq

import android.net.Uri
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent

import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

class FAQLauncherViewModel(private val activityManager: ActivityManager,
                           private val platformLogger: PlatformLogger) : ViewModelBase() {

    fun onFAQButtonClicked(view: View) {
        try {
            val url : String = activityManager.currentActivity.getString(R.string.faq_link)
            val uri = Uri.parse(url)

            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(activityManager.currentActivity, uri)
        } catch (e: Exception) {
            platformLogger.log(LogLevel.ERROR, "Failed to launch FAQ link: ${e.message}")
        }
    }
}
