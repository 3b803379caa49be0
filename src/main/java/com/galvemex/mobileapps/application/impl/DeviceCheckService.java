/*
 * Reports a status for each side and plays a beep or LED identification on one aid. Status is
 * recomputed from the fitting on each change and passed to observers left first, then right. The
 * two play actions are queued and look up the connected aid only when they run. A side that
 * disconnected in between is therefore skipped without any report.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.DeviceCheckServiceObserver;
import com.galvemex.mobileapps.application.DeviceStatus;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

/**
 * Device check: the status of each served aid (none for a side the fitting lacks); beep and LED
 * pattern reach the chosen side while it is connected.
 */
public final class DeviceCheckService extends com.galvemex.mobileapps.application.DeviceCheckService {
    private final Fitting fitting;
    private final SequentialDispatchQueue queue;
    private final Observers<DeviceCheckServiceObserver> observers;

    public DeviceCheckService(Fitting fitting, SequentialDispatchQueue queue) {
        this.fitting = fitting;
        this.queue = queue;
        observers = new Observers<>(queue, () -> new Object[]{status(Side.LEFT), status(Side.RIGHT)},
                (o, s) -> o.onStateChanged((DeviceStatus) s[0], (DeviceStatus) s[1]));
        fitting.addListener(observers::changed);
    }

    private DeviceStatus status(Side side) {
        HearingDevice device = fitting.getDevice(side);
        // A side the fitting lacks gives null, not a status with every flag false.
        if (device == null) return null;
        boolean isConnected = device.getLink() == HearingDevice.Link.CONNECTED;
        // The last three flags all follow the connection. A present but idle aid reports false for
        // each of them, while its implant, lock and T-mic flags are still read.
        return new DeviceStatus(device.isCochlearImplant(), device.isLocked(), device.isTMicEnabled(), isConnected, isConnected, isConnected);
    }

    @Override
    public void registerObserverAsync(DeviceCheckServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(DeviceCheckServiceObserver observer) { observers.unregister(observer); }

    @Override
    public void playBeepAsync(Side side) {
        queue.enqueue(() -> {
            HearingDevice device = fitting.getConnected(side);
            if (device != null) device.playBeep();
        });
    }

    @Override
    public void playIdentificationLedPatternAsync(Side side) {
        queue.enqueue(() -> {
            HearingDevice device = fitting.getConnected(side);
            if (device != null) device.playIdentificationLedPattern();
        });
    }
}
