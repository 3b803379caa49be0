package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.userinterface.DeviceInformation
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

/**
 * This will allows for the onStateChangedClosure(DeviceInformation) signature.
 *
 * @property onStateChangedClosure The closure to call with the parameters: DeviceInformation.
 */
class DeviceDescriptorServiceObserver(private val onStateChangedClosure: (deviceInformation: ArrayList<DeviceInformation>?) -> Unit) : com.galvemex.mobileapps.userinterface.DeviceDescriptorServiceObserver() {
    /**
     * A null list is forwarded as null. The closure decides how to handle it;
     * ProgramNameTranslationManager keeps its earlier labels.
     */
    override fun onStateChanged(deviceInformation: ArrayList<DeviceInformation>?) {
        ThreadHelper.postOnMainThread {
            this.onStateChangedClosure(deviceInformation)
        }
    }
}
