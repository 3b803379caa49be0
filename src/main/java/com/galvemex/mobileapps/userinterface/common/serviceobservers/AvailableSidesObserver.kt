/*
 * Adapts a closure to the application-layer available-sides observer, posting each change to the
 * main thread before handing the sides to the closure.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class AvailableSidesObserver(private val onStateChangedClosure: (availableSides: Sides) -> Unit) : com.galvemex.mobileapps.application.AvailableSidesObserver() {
    override fun onAvailableSidesChanged(availableSides: Sides) {
        ThreadHelper.postOnMainThread {
            this.onStateChangedClosure(availableSides)
        }
    }
}
