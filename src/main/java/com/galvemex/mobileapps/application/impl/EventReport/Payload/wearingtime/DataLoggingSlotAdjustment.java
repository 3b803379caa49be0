/*
 * Holds the adjustment count since the last logging reset for one slot, keyed by situationKey and
 * scenarioContextKey. Both keys are ints, so swapping them in a constructor call still compiles.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime;

public final class DataLoggingSlotAdjustment {
    private final int situationKey;
    private final int scenarioContextKey;
    private final int adjustmentsSinceLastLoggingReset;

    public DataLoggingSlotAdjustment(int situationKey, int scenarioContextKey, int adjustmentsSinceLastLoggingReset) {
        this.situationKey = situationKey;
        this.scenarioContextKey = scenarioContextKey;
        this.adjustmentsSinceLastLoggingReset = adjustmentsSinceLastLoggingReset;
    }
}
