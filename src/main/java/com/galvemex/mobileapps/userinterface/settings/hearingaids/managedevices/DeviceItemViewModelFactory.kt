package com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices

/**
 * Builds the view model of each row of the manage devices list.
 */
class DeviceItemViewModelFactory {
    fun createDevicesItemViewModel(deviceName: String) = DevicesItemViewModel(deviceName)
}
