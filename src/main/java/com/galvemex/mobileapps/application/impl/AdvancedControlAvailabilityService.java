/*
 * Tells registered observers, for each side, whether the Fitting currently has a device there.
 * Observers is given the dispatch queue, a supplier that builds a two-element snapshot array, and
 * a function that unpacks that array into onStateChanged. The constructor then subscribes the
 * Observers instance to Fitting changes.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.AdvancedControlAvailabilityServiceObserver;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

/**
 * Advanced control is available on each served side.
 */
public final class AdvancedControlAvailabilityService extends com.galvemex.mobileapps.application.AdvancedControlAvailabilityService {
    private final Observers<AdvancedControlAvailabilityServiceObserver> observers;

    public AdvancedControlAvailabilityService(Fitting fitting, SequentialDispatchQueue queue) {
        // Index 0 is left and 1 is right in both lambdas; because both entries are Boolean,
        // swapping an index in only one lambda still compiles and silently swaps the reported
        // sides.
        observers = new Observers<>(queue, () -> new Object[]{fitting.getDevice(Side.LEFT) != null, fitting.getDevice(Side.RIGHT) != null},
                (o, s) -> o.onStateChanged((Boolean) s[0], (Boolean) s[1]));
        // Comes after the assignment to observers; the compiler rejects reading the blank final
        // field before it is definitely assigned.
        fitting.addListener(observers::changed);
    }

    @Override
    public void registerObserverAsync(AdvancedControlAvailabilityServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(AdvancedControlAvailabilityServiceObserver observer) { observers.unregister(observer); }
}
