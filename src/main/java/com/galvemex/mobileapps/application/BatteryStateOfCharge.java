/*
 * Immutable holder of one BsocLevel, stored unchecked, so it may be null.
 */
package com.galvemex.mobileapps.application;

public final class BatteryStateOfCharge {
    private final BsocLevel bsocLevel;

    public BatteryStateOfCharge(BsocLevel bsocLevel) {
        this.bsocLevel = bsocLevel;
    }

    public BsocLevel getBsocLevel() {
        return bsocLevel;
    }
}
