/*
 * Tracks app visibility on Android by counting started activities, using lifecycle callbacks
 * registered once at construction. The foreground or background answer is read straight from that
 * count. Only the start and stop callbacks change state, and the count's moves between zero and
 * one are logged at info level.
 */
package com.galvemex.mobileapps.platformabstraction.applicationstate.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.galvemex.mobileapps.platformabstraction.ApplicationState
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger

/**
 * In the foreground while at least one activity is started.
 */
class ApplicationStateProvider(application: Application, private val logger: PlatformLogger) : com.galvemex.mobileapps.platformabstraction.ApplicationStateProvider() {
    /**
     * Number of activities between their onActivityStarted and onActivityStopped calls.
     */
    private var startedActivities = 0

    override fun getApplicationState(): ApplicationState = if (startedActivities > 0) ApplicationState.FOREGROUND else ApplicationState.BACKGROUND

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // The post-increment compares the old value, so only the step from 0 to 1 logs
                // foreground.
                if (startedActivities++ == 0) logger.log(LogLevel.INFO, "ApplicationStateProvider: foreground")
            }

            override fun onActivityStopped(activity: Activity) {
                // The pre-decrement compares the new value, so only the step from 1 to 0 logs
                // background.
                if (--startedActivities == 0) logger.log(LogLevel.INFO, "ApplicationStateProvider: background")
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
