/*
 * Holds the seconds of operation since the last logging reset for one slot, keyed by situationKey
 * and scenarioContextKey. The seconds are a long, so totals past the int limit of about 68 years
 * still fit.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime;

public final class DataLoggingSlotUsage {
    private final int situationKey;
    private final int scenarioContextKey;
    private final long secondsOfOperationSinceLastLoggingReset;

    public DataLoggingSlotUsage(int situationKey, int scenarioContextKey, long secondsOfOperationSinceLastLoggingReset) {
        this.situationKey = situationKey;
        this.scenarioContextKey = scenarioContextKey;
        this.secondsOfOperationSinceLastLoggingReset = secondsOfOperationSinceLastLoggingReset;
    }
}
