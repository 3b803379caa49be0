/*
 * Holds two integer lists by reference: supported adjustments and the adjustments configured
 * through hdUi. Nothing here ties these integers to EndUserAdjustmentControl codes.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime;

import java.util.List;

public final class EndUserAdjustmentConfig {
    private final List<Integer> supportedAdjustments;
    private final List<Integer> hdUiConfiguredAdjustments;

    public EndUserAdjustmentConfig(List<Integer> supportedAdjustments, List<Integer> hdUiConfiguredAdjustments) {
        this.supportedAdjustments = supportedAdjustments;
        this.hdUiConfiguredAdjustments = hdUiConfiguredAdjustments;
    }
}
