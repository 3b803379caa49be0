/*
 * Relays microphone attenuation state changes from the application layer to a closure given at
 * construction, running it through ThreadHelper.postOnMainThread.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.CanExecuteActionSideCollection
import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class MicAttenuationServiceObserver(private val onStateChangedClosure:
                                (Boolean, Boolean, Boolean, CanExecuteActionSideCollection, CanExecuteState) -> Unit) : com.galvemex.mobileapps.application.MicAttenuationServiceObserver() {

    override fun onStateChanged(leftResult: Boolean,
                                rightResult: Boolean,
                                bothResult: Boolean,
                                enableCanExecute: CanExecuteActionSideCollection,
                                syncCanExecute: CanExecuteState) = ThreadHelper.postOnMainThread {

        // The left, right and both results and the two can-execute values reach the closure in the
        // same order as the callback's parameters.
        onStateChangedClosure(leftResult, rightResult, bothResult, enableCanExecute, syncCanExecute)
    }
}
