/*
 * Gets the new Sides value each time the available sides change.
 */
package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Sides;

public abstract class AvailableSidesObserver {
    public abstract void onAvailableSidesChanged(Sides availableSides);
}
