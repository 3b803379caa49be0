/*
 * Logger that, besides the normal platform logging in super.log, forwards each message to Firebase
 * Crashlytics prefixed with the app's package name, but only after initialize has supplied a
 * UserConsent whose opt-out is disabled.
 */
package com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.logging.impl.PlatformLogger

class CrashlyticsLogger(private val application: Application?) : PlatformLogger(application) {

    private var userConsent: UserConsent? = null

    fun initialize(userConsent: UserConsent) {
        this.userConsent = userConsent
    }

    override fun log(level: LogLevel, message: String) {

        // Before initialize is called, consent is null and counts as opted out, so nothing is sent
        // to Crashlytics.
        val isOptOutEnabled = userConsent?.isOptOutEnabled ?: true

        // Log to Crashlytics only once consent is known and opt-out mode is disabled
        if (!isOptOutEnabled)  {
            val formattedMessage = String.format("%1\$s %2\$s", application?.packageName, message)
            FirebaseCrashlytics.getInstance().log(formattedMessage)
        }
        super.log(level, message)
    }
}
