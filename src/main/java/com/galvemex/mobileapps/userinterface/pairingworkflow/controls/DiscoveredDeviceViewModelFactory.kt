/*
 * Wraps one FittingDevicesInfo in a new row view model; each call returns a fresh instance and
 * keeps no state.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow.controls

import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo

class DiscoveredDeviceViewModelFactory {
    fun createDiscoveredDeviceViewModel(fittingDevicesInfo: FittingDevicesInfo): DiscoveredDeviceViewModel {
        return DiscoveredDeviceViewModel(fittingDevicesInfo)
    }
}
