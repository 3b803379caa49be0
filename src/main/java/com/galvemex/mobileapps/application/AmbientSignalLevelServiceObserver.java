/*
 * Gets one SignalRange for the left side and one for the right.
 */
package com.galvemex.mobileapps.application;

public abstract class AmbientSignalLevelServiceObserver {
    public abstract void onStateChanged(SignalRange leftRange, SignalRange rightRange);
}
