/*
 * Holds the ForeignKeyDl of a situation cluster, linking a situation to an HdSituationClusterDl,
 * which in turn carries a scenario key.
 */
package com.galvemex.mobileapps.application;

public final class HdSituationDl {
    private final ForeignKeyDl situationClusterForeignKey;

    public HdSituationDl(ForeignKeyDl situationClusterForeignKey) {
        this.situationClusterForeignKey = situationClusterForeignKey;
    }

    public ForeignKeyDl getSituationClusterForeignKey() {
        return situationClusterForeignKey;
    }
}
