/*
 * Wraps a charge level in a signed byte, so -128 to 127.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.battery;

public final class BatteryStateOfCharge {
    private final byte level;

    public BatteryStateOfCharge(byte level) {
        this.level = level;
    }
}
