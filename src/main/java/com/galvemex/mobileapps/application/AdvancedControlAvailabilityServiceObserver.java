/*
 * Gets availability for the left side, then the right, on each state change.
 */
package com.galvemex.mobileapps.application;

public abstract class AdvancedControlAvailabilityServiceObserver {
    public abstract void onStateChanged(boolean leftIsAvailable, boolean rightIsAvailable);
}
