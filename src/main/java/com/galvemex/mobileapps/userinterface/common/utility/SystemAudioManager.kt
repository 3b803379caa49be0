package com.galvemex.mobileapps.userinterface.common.utility

import android.content.Context
import android.provider.Settings

/**
 * Helper class to access the Android system sound effect settings.
 */
object SystemAudioManager {
    /**
     * Gets whether touch sounds are enabled.
     *
     * @param applicationContext The application context.
     * @return True if touch sounds are enabled, false otherwise.
     */
    @JvmStatic
    fun areTouchSoundsEnabled(applicationContext: Context): Boolean {
        // Get the setting from the system.
        val contentResolver = applicationContext.contentResolver
        val isTouchSoundsEnabled: Boolean

        val touchSoundsKey = "sound_effects_enabled"
        // A missing or non-integer setting reads as 1, so touch sounds count as enabled unless the
        // stored value is 0.
        isTouchSoundsEnabled = Settings.System.getInt(contentResolver, touchSoundsKey, 1) != 0
        return isTouchSoundsEnabled
    }

    /**
     * Gets whether lock screen sounds are enabled.
     *
     * @param applicationContext The application context.
     * @return True if lock screen sounds are enabled, false otherwise.
     */
    @JvmStatic
    fun areLockScreenSoundsEnabled(applicationContext: Context): Boolean {
        // Get the setting from the system.
        val contentResolver = applicationContext.contentResolver
        val isLockScreenTouchSoundsEnabled: Boolean

        val lockScreenSoundsKey = "lockscreen_sounds_enabled"
        // As with touch sounds, a missing key defaults to 1 (enabled); only a stored 0 reports
        // disabled.
        isLockScreenTouchSoundsEnabled =
            Settings.System.getInt(contentResolver, lockScreenSoundsKey, 1) != 0
        return isLockScreenTouchSoundsEnabled
    }
}
