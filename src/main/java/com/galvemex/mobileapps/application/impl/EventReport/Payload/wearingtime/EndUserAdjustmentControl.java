/*
 * Adjustment controls with fixed codes 1 to 4 from getValue, each one higher than its ordinal.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime;

public enum EndUserAdjustmentControl {
    VOLUME(1),
    TINNITUS(2),
    AMBIENT_BALANCE(3),
    CROS_BALANCE(4);

    private final int value;

    EndUserAdjustmentControl(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
