package com.galvemex.mobileapps.userinterface.pairingworkflow.controls

import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * A discovered fitting as its row shows it: the Bluetooth names of its devices and whether both
 * sides were found.
 */
class DiscoveredDeviceViewModel(val fittingDevicesInfo: FittingDevicesInfo) : ViewModelBase() {
    val deviceNames: String
        get() = fittingDevicesInfo.deviceInfos.joinToString("\n") { it.bluetoothDeviceName }

    val hasAllSides: Boolean
        get() = fittingDevicesInfo.deviceInfos.size == Side.values().size
}
