/*
 * Relays progressive level state changes from the application layer to a closure given at
 * construction, running it through ThreadHelper.postOnMainThread. The closure receives each side's
 * range, its enabled flag, and the increase and decrease step can-execute states.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.DiscreteRange
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class ProgressiveLevelServiceObserver(private val onStateChangedClosure: (DiscreteRange, DiscreteRange, Boolean, Boolean, CanExecuteState,
                                                                   CanExecuteState, CanExecuteState, CanExecuteState) -> Unit) : com.galvemex.mobileapps.application.ProgressiveLevelServiceObserver() {
    /**
     * The override's result is whatever postOnMainThread returns, so the closure runs inside the
     * posted block, not directly in this call.
     */
    override fun onStateChanged(leftRange: DiscreteRange,
                                rightRange: DiscreteRange,
                                leftEnabled: Boolean,
                                rightEnabled: Boolean,
                                leftIncreaseStepCanExecute: CanExecuteState,
                                leftDecreaseStepCanExecute: CanExecuteState,
                                rightIncreaseStepCanExecute: CanExecuteState,
                                rightDecreaseStepCanExecute: CanExecuteState) = ThreadHelper.postOnMainThread {
        // The arguments go in unchanged, left before right and increase before decrease. The
        // closure is positional and typed only by DiscreteRange, Boolean and CanExecuteState, so
        // swapping two of them would still compile.
        onStateChangedClosure(leftRange,
                rightRange,
                leftEnabled,
                rightEnabled,
                leftIncreaseStepCanExecute,
                leftDecreaseStepCanExecute,
                rightIncreaseStepCanExecute,
                rightDecreaseStepCanExecute)
    }
}
