/*
 * Holds a single scenario ForeignKeyDl, the same shape as HdScenarioContextDl; HdSituationDl
 * refers to clusters through its own key.
 */
package com.galvemex.mobileapps.application;

public final class HdSituationClusterDl {
    private final ForeignKeyDl scenarioForeignKey;

    public HdSituationClusterDl(ForeignKeyDl scenarioForeignKey) {
        this.scenarioForeignKey = scenarioForeignKey;
    }

    public ForeignKeyDl getScenarioForeignKey() {
        return scenarioForeignKey;
    }
}
