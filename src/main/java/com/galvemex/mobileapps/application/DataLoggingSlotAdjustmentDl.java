/*
 * Immutable record tying a situation key and a scenario-context key, both ForeignKeyDl, to a count
 * of adjustments since the last logging reset.
 */
package com.galvemex.mobileapps.application;

public final class DataLoggingSlotAdjustmentDl {
    private final ForeignKeyDl situationForeignKey;
    private final ForeignKeyDl scenarioContextForeignKey;
    /**
     * Plain int with no range check; whatever count the caller passes, negative values included,
     * is kept unchanged.
     */
    private final int adjustmentsSinceLastLoggingReset;

    /**
     * Both keys are stored as passed, null included; ForeignKeyDl has no equals of its own, so
     * matching keys across records must compare getKey values.
     */
    public DataLoggingSlotAdjustmentDl(ForeignKeyDl situationForeignKey, ForeignKeyDl scenarioContextForeignKey, int adjustmentsSinceLastLoggingReset) {
        this.situationForeignKey = situationForeignKey;
        this.scenarioContextForeignKey = scenarioContextForeignKey;
        this.adjustmentsSinceLastLoggingReset = adjustmentsSinceLastLoggingReset;
    }

    public ForeignKeyDl getSituationForeignKey() {
        return situationForeignKey;
    }

    public ForeignKeyDl getScenarioContextForeignKey() {
        return scenarioContextForeignKey;
    }

    public int getAdjustmentsSinceLastLoggingReset() {
        return adjustmentsSinceLastLoggingReset;
    }
}
