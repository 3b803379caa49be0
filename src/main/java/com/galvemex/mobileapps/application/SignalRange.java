/*
 * Immutable current value with minimum and maximum bounds, lacking the nominal value that
 * DiscreteRange has. The constructor does not check that current lies between the bounds.
 * AmbientSignalLevelService builds one per connected side.
 */
package com.galvemex.mobileapps.application;

public final class SignalRange {
    private final int current;
    private final int minimum;
    private final int maximum;

    public SignalRange(int current, int minimum, int maximum) {
        this.current = current;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public int getCurrent() {
        return current;
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }
}
