/*
 * Immutable pair of EndUserAdjustmentControlDl lists: the supported adjustments and those
 * configured for hdUi. Both lists are kept and returned by reference, so changes show through
 * every holder. Nothing enforces that configured entries also appear among the supported ones, or
 * that either list is non-null.
 */
package com.galvemex.mobileapps.application;

import java.util.ArrayList;

public final class EndUserAdjustmentConfigDl {
    private final ArrayList<EndUserAdjustmentControlDl> supportedAdjustments;
    private final ArrayList<EndUserAdjustmentControlDl> hdUiConfiguredAdjustments;

    public EndUserAdjustmentConfigDl(ArrayList<EndUserAdjustmentControlDl> supportedAdjustments, ArrayList<EndUserAdjustmentControlDl> hdUiConfiguredAdjustments) {
        this.supportedAdjustments = supportedAdjustments;
        this.hdUiConfiguredAdjustments = hdUiConfiguredAdjustments;
    }

    public ArrayList<EndUserAdjustmentControlDl> getSupportedAdjustments() {
        return supportedAdjustments;
    }

    public ArrayList<EndUserAdjustmentControlDl> getHdUiConfiguredAdjustments() {
        return hdUiConfiguredAdjustments;
    }
}
