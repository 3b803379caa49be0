/*
 * Battery-state payload for one identified device. It holds actual capacity as a short (up to
 * 32767) and full charge cycles as an int, both stored with no range check.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.battery;

import com.galvemex.mobileapps.application.impl.EventReport.Payload.HIIdentification;
import com.galvemex.mobileapps.application.impl.EventReport.Payload.Payload;

public final class BatteryState extends Payload {
    private final HIIdentification hiIdentification;
    private final short actualCapacity;
    private final int fullChargeCycles;

    public BatteryState(HIIdentification hiIdentification, short actualCapacity, int fullChargeCycles) {
        this.hiIdentification = hiIdentification;
        this.actualCapacity = actualCapacity;
        this.fullChargeCycles = fullChargeCycles;
    }
}
