package com.galvemex.mobileapps.platformabstraction.logging.impl

import android.app.Application
import android.util.Log
import com.galvemex.mobileapps.platformabstraction.LogLevel

/**
 * Writes to android.util.Log, tagged with the app's package name, skipping the levels in the
 * exclude filter.
 */
open class PlatformLogger(private val application: Application?) : com.galvemex.mobileapps.platformabstraction.PlatformLogger() {
    private var filter = ArrayList<LogLevel>()

    override fun getExcludeFilter(): ArrayList<LogLevel> = filter

    override fun setExcludeFilter(excludeFilter: ArrayList<LogLevel>) {
        filter = excludeFilter
    }

    override fun log(level: LogLevel, message: String) {
        if (level !in filter) Log.println(level.toLog(), application?.packageName ?: "PlatformLogger", message)
    }
}
