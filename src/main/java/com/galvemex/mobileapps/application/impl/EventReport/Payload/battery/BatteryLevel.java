/*
 * Battery-level payload for one identified device. It carries the charge in a BatteryStateOfCharge
 * rather than a bare number, and both parts are stored by reference.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.battery;

import com.galvemex.mobileapps.application.impl.EventReport.Payload.HIIdentification;
import com.galvemex.mobileapps.application.impl.EventReport.Payload.Payload;

public final class BatteryLevel extends Payload {
    private final HIIdentification hiIdentification;
    private final BatteryStateOfCharge batteryStateOfCharge;

    public BatteryLevel(HIIdentification hiIdentification, BatteryStateOfCharge batteryStateOfCharge) {
        this.hiIdentification = hiIdentification;
        this.batteryStateOfCharge = batteryStateOfCharge;
    }
}
