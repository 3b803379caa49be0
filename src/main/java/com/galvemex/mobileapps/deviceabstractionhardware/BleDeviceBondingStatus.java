/*
 * Outcome of a bonding attempt: success, or a remote device that was not pairable.
 */
package com.galvemex.mobileapps.deviceabstractionhardware;

public enum BleDeviceBondingStatus {
    SUCCESS,
    REMOTE_NOT_PAIRABLE
}
