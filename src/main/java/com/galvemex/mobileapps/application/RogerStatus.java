/*
 * Two states reported per side by RogerServiceObserver: INACTIVE and ACTIVE.
 */
package com.galvemex.mobileapps.application;

public enum RogerStatus {
    INACTIVE,
    ACTIVE
}
