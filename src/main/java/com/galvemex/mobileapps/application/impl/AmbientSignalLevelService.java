/*
 * Publishes, for each side, a SignalRange built from the ambient level of the device that Fitting
 * reports as connected, or null when there is none. It wires an Observers instance to the queue, a
 * snapshot supplier and an unpacking function, then subscribes it to Fitting changes. This mirrors
 * AdvancedControlAvailabilityService, but reads getConnected rather than getDevice.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.AmbientSignalLevelServiceObserver;
import com.galvemex.mobileapps.application.SignalRange;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

/**
 * The ambient sound level each connected aid measures, on its meter's scale of 20 to 100 dB SPL.
 */
public final class AmbientSignalLevelService extends com.galvemex.mobileapps.application.AmbientSignalLevelService {
    private final Observers<AmbientSignalLevelServiceObserver> observers;

    public AmbientSignalLevelService(Fitting fitting, SequentialDispatchQueue queue) {
        // The snapshot is left then right; a cast of null to SignalRange succeeds, so an absent
        // side reaches observers as null rather than as an exception.
        observers = new Observers<>(queue, () -> new Object[]{range(fitting.getConnected(Side.LEFT)), range(fitting.getConnected(Side.RIGHT))},
                (o, s) -> o.onStateChanged((SignalRange) s[0], (SignalRange) s[1]));
        // Must come after the assignment to observers, which the compiler enforces for this final
        // field.
        fitting.addListener(observers::changed);
    }

    /**
     * Returns null for a null device, so getAmbientLevel is only ever called on a connected
     * device.
     */
    private static SignalRange range(HearingDevice device) {
        // The bounds are the constants 20 and 100, and current is not clamped: a level of 55 gives
        // SignalRange(55, 20, 100), while a reading of 120 passes through as 120, above the
        // maximum.
        return device == null ? null : new SignalRange(device.getAmbientLevel(), 20, 100);
    }

    @Override
    public void registerObserverAsync(AmbientSignalLevelServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(AmbientSignalLevelServiceObserver observer) { observers.unregister(observer); }
}
