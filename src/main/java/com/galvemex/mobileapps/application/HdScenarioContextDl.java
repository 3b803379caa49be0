/*
 * Immutable record holding one scenario ForeignKeyDl; HdSituationClusterDl has exactly the same
 * shape and accessor.
 */
package com.galvemex.mobileapps.application;

public final class HdScenarioContextDl {
    private final ForeignKeyDl scenarioForeignKey;

    public HdScenarioContextDl(ForeignKeyDl scenarioForeignKey) {
        this.scenarioForeignKey = scenarioForeignKey;
    }

    public ForeignKeyDl getScenarioForeignKey() {
        return scenarioForeignKey;
    }
}
