/*
 * Publishes per-side progressive-level state to observers and moves the level one step on request.
 * The constructor's supplier calls state() for both sides and interleaves the two four-slot
 * results into the eight-slot order that onStateChanged expects, and a fitting change triggers
 * republishing. Step requests are queued on the shared dispatch queue and check the device, the
 * enablement and the bounds again when they run, so a request made against stale state does
 * nothing.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.CanExecuteState;
import com.galvemex.mobileapps.application.DiscreteRange;
import com.galvemex.mobileapps.application.ProgressiveLevelServiceObserver;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

/**
 * Progressive level of each side: its range, whether the fitting enables it, and one step up or
 * down while the side is connected and the step stays within the range.
 */
public final class ProgressiveLevelService extends com.galvemex.mobileapps.application.ProgressiveLevelService {
    private final Fitting fitting;
    private final SequentialDispatchQueue queue;
    private final Observers<ProgressiveLevelServiceObserver> observers;

    public ProgressiveLevelService(Fitting fitting, SequentialDispatchQueue queue) {
        this.fitting = fitting;
        this.queue = queue;
        observers = new Observers<>(queue, () -> {
            Object[] left = state(Side.LEFT), right = state(Side.RIGHT);
            // Reorders the slots to range left then right, enabled left then right, then left
            // increase, left decrease, right increase, right decrease.
            return new Object[]{left[0], right[0], left[1], right[1], left[2], left[3], right[2], right[3]};
        }, (o, s) -> o.onStateChanged((DiscreteRange) s[0], (DiscreteRange) s[1], (Boolean) s[2], (Boolean) s[3],
                (CanExecuteState) s[4], (CanExecuteState) s[5], (CanExecuteState) s[6], (CanExecuteState) s[7]));
        fitting.addListener(observers::changed);
    }

    /** Range, enabled, increase and decrease can-execute of a side; an empty range where the side is missing. */
    private Object[] state(Side side) {
        HearingDevice device = fitting.getDevice(side);
        // Both step states report the side as neither existing nor available.
        if (device == null) return new Object[]{new DiscreteRange(0, 0, 0, 0), false, new CanExecuteState(false, false), new CanExecuteState(false, false)};
        int current = device.getProgressiveLevel(), maximum = device.getProgressiveLevelMaximum();
        boolean isEnabled = device.isProgressiveLevelEnabled();
        // Stepping needs the level enabled and the link connected, so a connected aid with the
        // level disabled still exists but cannot step.
        boolean isAvailable = isEnabled && device.getLink() == HearingDevice.Link.CONNECTED;
        // The range minimum is fixed at 0; e.g. current 3 with maximum 3 allows a decrease but no
        // increase, while current 0 allows only an increase.
        return new Object[]{new DiscreteRange(current, device.getProgressiveLevelNominal(), 0, maximum), isEnabled,
                new CanExecuteState(true, isAvailable && current < maximum), new CanExecuteState(true, isAvailable && current > 0)};
    }

    @Override
    public void registerObserverAsync(ProgressiveLevelServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(ProgressiveLevelServiceObserver observer) { observers.unregister(observer); }

    @Override
    public void increaseStepAsync(Side side) { queue.enqueue(() -> step(side, 1)); }

    @Override
    public void decreaseStepAsync(Side side) { queue.enqueue(() -> step(side, -1)); }

    private void step(Side side, int delta) {
        // Checks again at run time, because the state observers saw may have changed while the
        // request waited in the queue.
        HearingDevice device = fitting.getConnected(side);
        if (device == null || !device.isProgressiveLevelEnabled()) return;
        int step = device.getProgressiveLevel() + delta;
        // An out-of-range result is dropped, not clamped; e.g. level 0 with delta -1 gives -1, and
        // nothing is written.
        if (step >= 0 && step <= device.getProgressiveLevelMaximum()) device.setProgressiveLevel(step);
    }
}
