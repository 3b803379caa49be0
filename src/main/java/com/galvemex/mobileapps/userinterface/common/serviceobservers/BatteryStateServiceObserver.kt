package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.BatteryState
import com.galvemex.mobileapps.application.BatteryStateOfCharge
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

/**
 * This will allows for the onStateChangedClosure(left.batteryState, right.batteryState, leftBatteryStateOfCharge, rightBatteryStateOfCharge, leftHasBatteryStateOfCharge, rightHasBatteryStateOfCharge) signature.
 *
 * @property onStateChangedClosure The closure to call with the parameters: left battery state, right battery state, left battery state of charge, right battery state of charge, flag if the left device has a battery state of charge and flag if the right device has a battery state of charge.
 */
class BatteryStateServiceObserver (private val onStateChangedClosure: (leftBatteryState: BatteryState?,
                                                                       rightBatteryState: BatteryState?,
                                                                       leftBatteryStateOfCharge: BatteryStateOfCharge?,
                                                                       rightBatteryStateOfCharge: BatteryStateOfCharge?,
                                                                       leftHasBatteryStateOfCharge: Boolean,
                                                                       rightHasBatteryStateOfCharge: Boolean) -> Unit) : com.galvemex.mobileapps.application.BatteryStateServiceObserver() {

    /**
     * Call the closure on the main thread.
     */
    override fun onStateChanged(leftBatteryState: BatteryState?,
                                rightBatteryState: BatteryState?,
                                leftBatteryStateOfCharge: BatteryStateOfCharge?,
                                rightBatteryStateOfCharge: BatteryStateOfCharge?,
                                leftHasBatteryStateOfCharge: Boolean,
                                rightHasBatteryStateOfCharge: Boolean) {

        // All six values are forwarded in the order received. The closure runs later on the main
        // thread with the values of this notification. The has-state-of-charge flags are passed
        // alongside the nullable state-of-charge values.
        ThreadHelper.postOnMainThread {
            this.onStateChangedClosure(leftBatteryState, rightBatteryState, leftBatteryStateOfCharge, rightBatteryStateOfCharge, leftHasBatteryStateOfCharge, rightHasBatteryStateOfCharge)
        }
    }
}
