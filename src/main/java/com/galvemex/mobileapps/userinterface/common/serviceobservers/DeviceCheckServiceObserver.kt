/*
 * Wraps a closure as the application's device-check observer, passing the left and right device
 * statuses, either of which may be null, to it on the main thread.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.DeviceStatus
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class DeviceCheckServiceObserver(private val onStateChangedClosure: (left: DeviceStatus?, right: DeviceStatus?) -> Unit) : com.galvemex.mobileapps.application.DeviceCheckServiceObserver() {
    override fun onStateChanged(leftDeviceStatus: DeviceStatus?, rightDeviceStatus: DeviceStatus?) {
        ThreadHelper.postOnMainThread {
            this.onStateChangedClosure(leftDeviceStatus, rightDeviceStatus)
        }
    }
}
