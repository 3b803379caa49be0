/*
 * Immutable description of one device: its Bluetooth device name and its private label name. Both
 * are set at construction and only read afterwards.
 */
package com.galvemex.mobileapps.userinterface;

public final class DeviceInformation {
    private final String bluetoothDeviceName;
    private final String privateLabelName;

    public DeviceInformation(String bluetoothDeviceName, String privateLabelName) {
        this.bluetoothDeviceName = bluetoothDeviceName;
        this.privateLabelName = privateLabelName;
    }

    public String getBluetoothDeviceName() {
        return bluetoothDeviceName;
    }

    public String getPrivateLabelName() {
        return privateLabelName;
    }
}
