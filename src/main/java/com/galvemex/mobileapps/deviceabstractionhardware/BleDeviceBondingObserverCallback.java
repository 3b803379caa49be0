/*
 * Callback base that receives the outcome of a bonding attempt and the identity of the device
 * involved.
 */
package com.galvemex.mobileapps.deviceabstractionhardware;

public abstract class BleDeviceBondingObserverCallback {
    public BleDeviceBondingObserverCallback() {
    }

    public abstract void onBonded(BleDeviceBondingStatus status, DeviceIdentity deviceIdentity);
}
