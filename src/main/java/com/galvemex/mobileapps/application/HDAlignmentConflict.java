/*
 * Seven kinds of conflict, which HDAlignmentServiceObserver receives as a set.
 */
package com.galvemex.mobileapps.application;

public enum HDAlignmentConflict {
    VOLUME,
    MIC_ATTENUATION,
    ACTIVE_PROGRAM,
    AUTO_ON_OUT_OF_CHARGER,
    ROGER_LICENSES,
    STATIC_PROGRAM_SEQUENCE,
    DYNAMIC_PROGRAM_SEQUENCE
}
