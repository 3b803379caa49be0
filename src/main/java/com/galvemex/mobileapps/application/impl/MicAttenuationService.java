/*
 * Tracks mic attenuation per side and lets callers set it. Any Fitting change enqueues a
 * recomputation through Observers, which passes a five-slot state array to observers only when it
 * differs from the last one. setEnabledAsync writes from tasks on the same queue that computes the
 * state.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.CanExecuteActionSideCollection;
import com.galvemex.mobileapps.application.CanExecuteState;
import com.galvemex.mobileapps.application.MicAttenuationServiceObserver;
import com.galvemex.mobileapps.application.NotificationType;
import com.galvemex.mobileapps.audiologicalcore.ActionSide;
import com.galvemex.mobileapps.audiologicalcore.ActionSideExtensionsKt;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

/**
 * Mic attenuation of each side; both counts as attenuated when either side is.
 */
public final class MicAttenuationService extends com.galvemex.mobileapps.application.MicAttenuationService {
    private final Fitting fitting;
    private final SequentialDispatchQueue queue;
    private final Observers<MicAttenuationServiceObserver> observers;

    public MicAttenuationService(Fitting fitting, SequentialDispatchQueue queue) {
        this.fitting = fitting;
        this.queue = queue;
        observers = new Observers<>(queue, this::state, (o, s) -> o.onStateChanged((Boolean) s[0], (Boolean) s[1], (Boolean) s[2],
                (CanExecuteActionSideCollection) s[3], (CanExecuteState) s[4]));
        fitting.addListener(observers::changed);
    }

    /**
     * The slot order must match the casts in the deliver lambda: left, right, either, the per-side
     * execution states, then the both-sides state. It reads served aids, so an aid counts even
     * while disconnected. Example: left attenuated and right not gives true, false, true.
     */
    private Object[] state() {
        HearingDevice left = fitting.getDevice(Side.LEFT), right = fitting.getDevice(Side.RIGHT);
        boolean isLeft = left != null && left.isMicAttenuated(), isRight = right != null && right.isMicAttenuated();
        CanExecuteState leftCan = AttenuatingVolumeService.can(left), rightCan = AttenuatingVolumeService.can(right);
        // The either-side state needs at least one aid present and one available. The both-sides
        // state in the last slot needs both aids present and both available.
        return new Object[]{isLeft, isRight, isLeft || isRight,
                new CanExecuteActionSideCollection(leftCan, rightCan, new CanExecuteState(left != null || right != null, leftCan.getIsAvailable() || rightCan.getIsAvailable())),
                new CanExecuteState(left != null && right != null, leftCan.getIsAvailable() && rightCan.getIsAvailable())};
    }

    @Override
    public void registerObserverAsync(MicAttenuationServiceObserver observer, NotificationType notificationType) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(MicAttenuationServiceObserver observer) { observers.unregister(observer); }

    @Override
    public void setEnabledAsync(ActionSide side, boolean isEnabled) {
        queue.enqueue(() -> {
            // Only connected aids are written; a side without a connected aid is skipped with no
            // error or callback.
            for (Side single : ActionSideExtensionsKt.toSide(side)) {
                HearingDevice device = fitting.getConnected(single);
                if (device != null) device.setMicAttenuated(isEnabled);
            }
        });
    }
}
