/*
 * Identifies a device by the address string that a subclass supplies.
 */
package com.galvemex.mobileapps.deviceabstractionhardware;

public abstract class DeviceIdentity {
    public abstract String getAddress();
}
