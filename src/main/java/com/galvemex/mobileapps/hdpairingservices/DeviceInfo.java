/*
 * Immutable pair of a hearing-aid side and its Bluetooth name, with one per advertising side in a
 * FittingDevicesInfo; pairing finds the aid by this side.
 */
package com.galvemex.mobileapps.hdpairingservices;

import com.galvemex.mobileapps.audiologicalcore.Side;

public final class DeviceInfo {
    private final Side side;
    private final String bluetoothDeviceName;

    public DeviceInfo(Side side, String bluetoothDeviceName) {
        this.side = side;
        this.bluetoothDeviceName = bluetoothDeviceName;
    }

    public Side getSide() {
        return side;
    }

    public String getBluetoothDeviceName() {
        return bluetoothDeviceName;
    }
}
