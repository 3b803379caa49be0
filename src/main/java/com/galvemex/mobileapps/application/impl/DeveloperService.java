/*
 * Offers switching off the wireless protocols of connected aids and reports whether that action
 * can run. The state is rebuilt from the fitting on each change. The first two values passed to
 * observers are fixed at false. Only the last value, the action's state, follows the fitting.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.CanExecuteState;
import com.galvemex.mobileapps.application.DeveloperServiceObserver;
import com.galvemex.mobileapps.application.SetEnabledCanExecute;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

/**
 * Developer actions: switching every connected aid's radios off. Exact info matching is never
 * relaxed, since nothing offers to relax it.
 */
public final class DeveloperService extends com.galvemex.mobileapps.application.DeveloperService {
    private final Fitting fitting;
    private final SequentialDispatchQueue queue;
    private final Observers<DeveloperServiceObserver> observers;

    public DeveloperService(Fitting fitting, SequentialDispatchQueue queue) {
        this.fitting = fitting;
        this.queue = queue;
        // Present means the fitting has at least one device. Available means either side has a
        // connected aid.
        observers = new Observers<>(queue, () -> new Object[]{!fitting.getDevices().isEmpty(),
                        fitting.getConnected(Side.LEFT) != null || fitting.getConnected(Side.RIGHT) != null},
                (o, s) -> o.onStateChanged(false, new SetEnabledCanExecute(false, false), new CanExecuteState((Boolean) s[0], (Boolean) s[1])));
        fitting.addListener(observers::changed);
    }

    @Override
    public void registerObserverAsync(DeveloperServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(DeveloperServiceObserver observer) { observers.unregister(observer); }

    @Override
    public void disableAllWirelessProtocolsAsync() {
        queue.enqueue(() -> {
            for (HearingDevice device : fitting.getDevices()) {
                // Aids whose link is not CONNECTED are left untouched.
                if (device.getLink() == HearingDevice.Link.CONNECTED) device.disableWirelessProtocols();
            }
        });
    }
}
