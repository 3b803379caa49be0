/*
 * Four ints: current, nominal, minimum and maximum. The constructor does not check that current or
 * nominal lie within minimum to maximum, or that minimum is not above maximum, so readers must not
 * assume either holds. ProgressiveLevelServiceObserver receives one for each side.
 */
package com.galvemex.mobileapps.application;

public final class DiscreteRange {
    private final int current;
    private final int nominal;
    private final int minimum;
    private final int maximum;

    public DiscreteRange(int current, int nominal, int minimum, int maximum) {
        this.current = current;
        this.nominal = nominal;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public int getCurrent() {
        return current;
    }

    public int getNominal() {
        return nominal;
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }
}
