/*
 * Holds the correction count since the last logging reset for one slot, keyed by situationKey and
 * scenarioContextKey. Both keys are ints, so swapping them in a constructor call still compiles.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime;

public final class DataLoggingSlotCorrection {
    private final int situationKey;
    private final int scenarioContextKey;
    private final int correctionsSinceLastLoggingReset;

    public DataLoggingSlotCorrection(int situationKey, int scenarioContextKey, int correctionsSinceLastLoggingReset) {
        this.situationKey = situationKey;
        this.scenarioContextKey = scenarioContextKey;
        this.correctionsSinceLastLoggingReset = correctionsSinceLastLoggingReset;
    }
}
