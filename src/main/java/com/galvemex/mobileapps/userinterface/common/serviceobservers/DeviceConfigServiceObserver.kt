package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

/**
 * This will allows for the onStateChangedClosure(isAutoOn, setAutoOnOutCanExecute, syncAutoOnOutCanExecute, isAdaptiveBandwidthEnabled, setAdaptiveBandwidthCanExecute, syncAdaptiveBandwidthCanExecute) signature.
 *
 * @property onStateChangedClosure The closure to call with the parameters: is auto on, set auto on can execute, sync auto on can execute, is Adaptive Bandwidth on, set Adaptive Bandwidth can execute and sync Adaptive Bandwidth can execute.
 */
class DeviceConfigServiceObserver(private val onStateChangedClosure: (isAutoOn: Boolean?, setAutoOnOutCanExecute: CanExecuteState?, syncAutoOnOutCanExecute: CanExecuteState?, isAdaptiveBandwidthEnabled: Boolean?, setAdaptiveBandwidthCanExecute: CanExecuteState?, syncAdaptiveBandwidthCanExecute: CanExecuteState?) -> Unit) :
        com.galvemex.mobileapps.application.DeviceConfigServiceObserver() {

    /**
     * Call the closure on the main thread.
     */
    override fun onStateChanged(isAutoOn: Boolean?,
                                setAutoOnOutCanExecute: CanExecuteState?,
                                syncAutoOnOutCanExecute: CanExecuteState?,
                                isAdaptiveBandwidthEnabled: Boolean?,
                                setAdaptiveBandwidthCanExecute: CanExecuteState?,
                                syncAdaptiveBandwidthCanExecute: CanExecuteState?,
                                isFactoryState: Boolean?) {

        // isFactoryState is received but not forwarded. The six-parameter closure carries only the
        // auto-on and adaptive-bandwidth values, in the order received, on the main thread.
        ThreadHelper.postOnMainThread {
            this.onStateChangedClosure(isAutoOn, setAutoOnOutCanExecute, syncAutoOnOutCanExecute, isAdaptiveBandwidthEnabled, setAdaptiveBandwidthCanExecute, syncAdaptiveBandwidthCanExecute)
        }
    }
}
