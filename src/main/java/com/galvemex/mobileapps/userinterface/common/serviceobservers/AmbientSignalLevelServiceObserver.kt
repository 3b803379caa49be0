package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.SignalRange
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

/**
 * This will allows for the onStateChangedClosure(leftRange, rightRange) signature.
 *
 * @property onStateChangedClosure The closure to call with the parameters: left ambient signal level range and right ambient signal level range.
 */
class AmbientSignalLevelServiceObserver(private val onStateChangedClosure: (left: SignalRange?, right: SignalRange?) -> Unit) : com.galvemex.mobileapps.application.AmbientSignalLevelServiceObserver() {

    /**
     * Call the closure on the main thread.
     */
    override fun onStateChanged(leftRange: SignalRange?, rightRange: SignalRange?) {
        // Posting defers the closure to the main thread, so it may run after onStateChanged has
        // returned. Either range may be null.
        ThreadHelper.postOnMainThread {
            this.onStateChangedClosure(leftRange, rightRange)
        }
    }
}
