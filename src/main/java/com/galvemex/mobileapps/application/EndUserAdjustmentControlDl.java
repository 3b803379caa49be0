/*
 * Adjustment controls, with NONE as an explicit value alongside VOLUME, TINNITUS, AMBIENT_BALANCE
 * and CROS_BALANCE.
 */
package com.galvemex.mobileapps.application;

public enum EndUserAdjustmentControlDl {
    NONE,
    VOLUME,
    TINNITUS,
    AMBIENT_BALANCE,
    CROS_BALANCE
}
