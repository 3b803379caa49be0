@file:JvmName("CanExecuteExtensionsKt")

package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.CanExecuteState

/**
 * True when the hearing aids have the feature and the action can run now.
 */
fun CanExecuteState.isSupportedAndAvailable(): Boolean = isSupported && isAvailable

val CanExecuteState.isSupportedAndAvailable: Boolean
    @JvmName("getIsSupportedAndAvailable") get() = isSupportedAndAvailable()
