package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.SetEnabledCanExecute
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

/**
 * This will allows for the onStateChangedClosure(isDemoEnabled, setIsDemoEnabledCanExecute) signature.
 *
 * @property onStateChangedClosure The closure to call with the parameters: isDemo and demo set can execute.
 */
class DemoServiceObserver(private val onStateChangedClosure: (isDemoEnabled: Boolean, setIsDemoEnabledCanExecute: SetEnabledCanExecute?) -> Unit) : com.galvemex.mobileapps.application.DemoServiceObserver() {

    /**
     * Call the closure on the main thread.
     */
    override fun onStateChanged(isDemoEnabled: Boolean, setIsDemoEnabledCanExecute: SetEnabledCanExecute?) {
        // Posting defers the closure to the main thread. The can-execute argument may be null and
        // is forwarded unchanged.
        ThreadHelper.postOnMainThread {
            this.onStateChangedClosure(isDemoEnabled, setIsDemoEnabledCanExecute)
        }
    }
}
