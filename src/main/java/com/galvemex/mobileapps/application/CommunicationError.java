/*
 * Two values, NONE and HD_NOT_SUPPORTED, with NONE declared first at ordinal 0.
 */
package com.galvemex.mobileapps.application;

public enum CommunicationError {
    NONE,
    HD_NOT_SUPPORTED
}
