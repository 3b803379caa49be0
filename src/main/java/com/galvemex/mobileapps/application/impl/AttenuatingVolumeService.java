/*
 * Publishes volume and mic-attenuation state for the left aid, the right aid and the two combined,
 * and writes new steps to aids. Each fitting change makes the Observers instance take a fresh
 * array from state(). The constructor's lambda casts that array's positions into onStateChanged
 * arguments, so the array order and the casts must change together. Writes run as tasks on the
 * sequential queue and reach only the aids that are connected when the task runs.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.AttenuatedDiscreteRange;
import com.galvemex.mobileapps.application.AttenuatingVolumeServiceObserver;
import com.galvemex.mobileapps.application.CanExecuteActionSideCollection;
import com.galvemex.mobileapps.application.CanExecuteState;
import com.galvemex.mobileapps.audiologicalcore.ActionSide;
import com.galvemex.mobileapps.audiologicalcore.ActionSideExtensionsKt;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.audiologicalcore.Sides;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

/**
 * Volume step and mic attenuation of each side and of both combined. The combined range is the
 * lower step within the range both sides share, attenuated when either side is; the sides'
 * ranges differing is reported as a range mismatch.
 */
public final class AttenuatingVolumeService extends com.galvemex.mobileapps.application.AttenuatingVolumeService {
    private final Fitting fitting;
    private final SequentialDispatchQueue queue;
    private final Observers<AttenuatingVolumeServiceObserver> observers;

    public AttenuatingVolumeService(Fitting fitting, SequentialDispatchQueue queue) {
        this.fitting = fitting;
        this.queue = queue;
        observers = new Observers<>(queue, this::state, (o, s) -> o.onStateChanged((Sides) s[0], (AttenuatedDiscreteRange) s[1],
                (AttenuatedDiscreteRange) s[2], (AttenuatedDiscreteRange) s[3], (Boolean) s[4], (CanExecuteActionSideCollection) s[5], (CanExecuteState) s[6]));
        fitting.addListener(observers::changed);
    }

    private Object[] state() {
        HearingDevice left = fitting.getDevice(Side.LEFT), right = fitting.getDevice(Side.RIGHT);
        // Holds only the devices that are present. With neither side present it is {null}, which
        // is why the combining loop is guarded by both[0] != null.
        HearingDevice[] both = left == null ? new HearingDevice[]{right} : right == null ? new HearingDevice[]{left} : new HearingDevice[]{left, right};
        AttenuatedDiscreteRange combined = null;
        boolean isRangeMismatch = false;
        if (both[0] != null) {
            // current, nominal and maximum start at MAX_VALUE and minimum at MIN_VALUE, so the
            // first device sets each value. Example: left at step 10 in 0..16 and right at step 14
            // in 2..12 give current 10, minimum 2, maximum 12, and a mismatch.
            int current = Integer.MAX_VALUE, nominal = Integer.MAX_VALUE, minimum = Integer.MIN_VALUE, maximum = Integer.MAX_VALUE;
            boolean isAttenuated = false;
            for (HearingDevice device : both) {
                current = Math.min(current, device.getVolumeStep());
                nominal = Math.min(nominal, device.getVolumeNominal());
                minimum = Math.max(minimum, device.getVolumeMinimum());
                maximum = Math.min(maximum, device.getVolumeMaximum());
                isAttenuated |= device.isMicAttenuated();
                // Each device is compared with the first one, so a lone device never reports a
                // mismatch.
                isRangeMismatch |= device.getVolumeMinimum() != both[0].getVolumeMinimum() || device.getVolumeMaximum() != both[0].getVolumeMaximum();
            }
            // Clamps the lower step into the shared range. With ranges 0..16 and 2..12, a lowest
            // step of 0 becomes 2.
            combined = new AttenuatedDiscreteRange(Math.max(minimum, Math.min(maximum, current)), nominal, minimum, maximum, isAttenuated);
        }
        CanExecuteState leftCan = can(left), rightCan = can(right);
        // The both-sides action is present if either side has a device and available if either is
        // connected. Sync needs both sides present and both connected.
        CanExecuteState bothCan = new CanExecuteState(left != null || right != null, leftCan.getIsAvailable() || rightCan.getIsAvailable());
        CanExecuteState syncCan = new CanExecuteState(left != null && right != null, leftCan.getIsAvailable() && rightCan.getIsAvailable());
        // The order must match the casts in the constructor's lambda: sides, left, right,
        // combined, mismatch, action-side states, sync state.
        return new Object[]{fitting.getSides(), range(left), range(right), combined, isRangeMismatch,
                new CanExecuteActionSideCollection(leftCan, rightCan, bothCan), syncCan};
    }

    /**
     * Present means the fitting has a device for the side. Available additionally needs its link
     * to be CONNECTED.
     */
    static CanExecuteState can(HearingDevice device) {
        return new CanExecuteState(device != null, device != null && device.getLink() == HearingDevice.Link.CONNECTED);
    }

    private static AttenuatedDiscreteRange range(HearingDevice device) {
        return device == null ? null : new AttenuatedDiscreteRange(device.getVolumeStep(), device.getVolumeNominal(),
                device.getVolumeMinimum(), device.getVolumeMaximum(), device.isMicAttenuated());
    }

    @Override
    public void registerObserverAsync(AttenuatingVolumeServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(AttenuatingVolumeServiceObserver observer) { observers.unregister(observer); }

    @Override
    public void setAttenuatingStepAsync(ActionSide side, byte step, boolean isAttenuated) {
        queue.enqueue(() -> {
            // An action side can expand to more than one side, and each is written separately. A
            // side with no connected aid is skipped, and the other side is still written.
            for (Side single : ActionSideExtensionsKt.toSide(side)) {
                HearingDevice device = fitting.getConnected(single);
                if (device == null) continue;
                device.setVolumeStep(step);
                device.setMicAttenuated(isAttenuated);
            }
        });
    }
}
