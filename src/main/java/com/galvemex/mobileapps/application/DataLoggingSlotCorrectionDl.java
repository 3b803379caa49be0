/*
 * Immutable record tying a situation key and a scenario-context key, both ForeignKeyDl, to a count
 * of corrections since the last logging reset.
 */
package com.galvemex.mobileapps.application;

public final class DataLoggingSlotCorrectionDl {
    private final ForeignKeyDl situationForeignKey;
    private final ForeignKeyDl scenarioContextForeignKey;
    /**
     * The name is singular, unlike the adjustments count in DataLoggingSlotAdjustmentDl, and the
     * getter mirrors it; the int is stored with no range check.
     */
    private final int correctionSinceLastLoggingReset;

    /**
     * Keys are kept as passed, null included; compare them through getKey, since ForeignKeyDl
     * inherits identity equality.
     */
    public DataLoggingSlotCorrectionDl(ForeignKeyDl situationForeignKey, ForeignKeyDl scenarioContextForeignKey, int correctionSinceLastLoggingReset) {
        this.situationForeignKey = situationForeignKey;
        this.scenarioContextForeignKey = scenarioContextForeignKey;
        this.correctionSinceLastLoggingReset = correctionSinceLastLoggingReset;
    }

    public ForeignKeyDl getSituationForeignKey() {
        return situationForeignKey;
    }

    public ForeignKeyDl getScenarioContextForeignKey() {
        return scenarioContextForeignKey;
    }

    public int getCorrectionSinceLastLoggingReset() {
        return correctionSinceLastLoggingReset;
    }
}
