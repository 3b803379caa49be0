/*
 * Immutable reading of one stepped setting: current, nominal, minimum and maximum steps plus an
 * attenuation flag. The constructor checks nothing, so current may lie outside minimum to maximum,
 * and minimum may exceed maximum, unless the producer prevents it.
 */
package com.galvemex.mobileapps.application;

public final class AttenuatedDiscreteRange {
    private final int current;
    private final int nominal;
    private final int minimum;
    private final int maximum;
    private final boolean isAttenuated;

    public AttenuatedDiscreteRange(int current, int nominal, int minimum, int maximum, boolean isAttenuated) {
        this.current = current;
        this.nominal = nominal;
        this.minimum = minimum;
        this.maximum = maximum;
        this.isAttenuated = isAttenuated;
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

    public boolean getIsAttenuated() {
        return isAttenuated;
    }
}
