/*
 * Wraps one situation cluster key as an int.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime;

public final class HdSituation {
    private final int situationClusterKey;

    public HdSituation(int situationClusterKey) {
        this.situationClusterKey = situationClusterKey;
    }
}
