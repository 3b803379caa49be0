/*
 * Three values: UNKNOWN besides the two adapter states DISABLED and ENABLED.
 */
package com.galvemex.mobileapps.application;

public enum BluetoothAdapterState {
    UNKNOWN,
    DISABLED,
    ENABLED
}
