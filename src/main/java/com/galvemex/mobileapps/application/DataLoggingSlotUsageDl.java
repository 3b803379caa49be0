/*
 * Immutable record tying a situation key and a scenario-context key, both ForeignKeyDl, to the
 * seconds of operation since the last logging reset.
 */
package com.galvemex.mobileapps.application;

public final class DataLoggingSlotUsageDl {
    private final ForeignKeyDl situationForeignKey;
    private final ForeignKeyDl scenarioContextForeignKey;
    /**
     * A long count of seconds rather than an int count of events, unlike its adjustment and
     * correction siblings; for example, 10800 means three hours.
     */
    private final long secondsOfOperationSinceLastLoggingReset;

    /**
     * Keys are kept as passed, null included; compare them through getKey, since ForeignKeyDl
     * inherits identity equality.
     */
    public DataLoggingSlotUsageDl(ForeignKeyDl situationForeignKey, ForeignKeyDl scenarioContextForeignKey, long secondsOfOperationSinceLastLoggingReset) {
        this.situationForeignKey = situationForeignKey;
        this.scenarioContextForeignKey = scenarioContextForeignKey;
        this.secondsOfOperationSinceLastLoggingReset = secondsOfOperationSinceLastLoggingReset;
    }

    public ForeignKeyDl getSituationForeignKey() {
        return situationForeignKey;
    }

    public ForeignKeyDl getScenarioContextForeignKey() {
        return scenarioContextForeignKey;
    }

    public long getSecondsOfOperationSinceLastLoggingReset() {
        return secondsOfOperationSinceLastLoggingReset;
    }
}
