/*
 * Gets the new BluetoothAdapterState each time the adapter state changes.
 */
package com.galvemex.mobileapps.application;

public abstract class BluetoothAdapterStateObserver {
    public abstract void onAdapterStateChanged(BluetoothAdapterState bluetoothAdapterState);
}
