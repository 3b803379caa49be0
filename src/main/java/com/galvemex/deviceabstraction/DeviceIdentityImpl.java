/*
 * Identity bound at construction to one address, which getAddress returns unchanged, null
 * included.
 */
package com.galvemex.deviceabstraction;

import com.galvemex.mobileapps.deviceabstractionhardware.DeviceIdentity;

public final class DeviceIdentityImpl extends DeviceIdentity {
    private final String address;

    public DeviceIdentityImpl(String address) {
        this.address = address;
    }

    @Override
    public String getAddress() {
        return address;
    }
}
