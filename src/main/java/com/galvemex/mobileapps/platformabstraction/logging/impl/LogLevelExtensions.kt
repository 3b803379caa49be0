/*
 * Maps each LogLevel to the matching android.util.Log priority, for example WARNING to Log.WARN;
 * any other value throws IllegalArgumentException, so a new level needs its own branch here.
 */
package com.galvemex.mobileapps.platformabstraction.logging.impl

import android.util.Log
import com.galvemex.mobileapps.platformabstraction.LogLevel

fun LogLevel.toLog(): Int {
    return when (this) {
        LogLevel.ERROR -> Log.ERROR
        LogLevel.WARNING -> Log.WARN
        LogLevel.INFO -> Log.INFO
        LogLevel.DEBUGGING -> Log.DEBUG
        LogLevel.VERBOSE -> Log.VERBOSE
        else -> throw IllegalArgumentException("Value not supported")
    }
}
