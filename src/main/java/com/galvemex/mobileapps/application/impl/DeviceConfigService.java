/*
 * Reports and changes the auto-on and adaptive-bandwidth settings of the served aids. state()
 * reads both settings from the first connected aid in the fitting's order. It also builds two
 * action states: one for setting, which needs every served aid connected, and one for syncing,
 * which also needs both sides present. All writes are queued and apply to the aids that are
 * connected when the task runs.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.CanExecuteState;
import com.galvemex.mobileapps.application.DeviceConfigServiceObserver;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Auto-on out of charger and adaptive bandwidth, as the first connected aid has them. They can be
 * set while every served aid is connected; syncAutoOnAsync gives every aid that shown value.
 */
public final class DeviceConfigService extends com.galvemex.mobileapps.application.DeviceConfigService {
    private final Fitting fitting;
    private final SequentialDispatchQueue queue;
    private final Observers<DeviceConfigServiceObserver> observers;

    public DeviceConfigService(Fitting fitting, SequentialDispatchQueue queue) {
        this.fitting = fitting;
        this.queue = queue;
        // s[1] and s[2] are each passed twice, so the two settings always share their set and sync
        // availability. The last argument is fixed at false.
        observers = new Observers<>(queue, this::state, (o, s) -> o.onStateChanged((Boolean) s[0], (CanExecuteState) s[1], (CanExecuteState) s[2],
                (Boolean) s[3], (CanExecuteState) s[1], (CanExecuteState) s[2], false));
        fitting.addListener(observers::changed);
    }

    private List<HearingDevice> connected() {
        List<HearingDevice> devices = new ArrayList<>();
        for (HearingDevice device : fitting.getDevices()) if (device.getLink() == HearingDevice.Link.CONNECTED) devices.add(device);
        return devices;
    }

    private Object[] state() {
        List<HearingDevice> devices = fitting.getDevices(), connected = connected();
        HearingDevice first = connected.isEmpty() ? null : connected.get(0);
        // False for an empty fitting, so nothing is offered without aids. For example, two served
        // aids with one connected give false.
        boolean isAllConnected = !devices.isEmpty() && connected.size() == devices.size();
        boolean isPair = fitting.getDevice(Side.LEFT) != null && fitting.getDevice(Side.RIGHT) != null;
        // With no connected aid, both setting values are null rather than false.
        return new Object[]{first == null ? null : first.isAutoOn(), new CanExecuteState(!devices.isEmpty(), isAllConnected),
                new CanExecuteState(isPair, isPair && isAllConnected), first == null ? null : first.isAdaptiveBandwidth()};
    }

    private void forConnected(Consumer<HearingDevice> action) {
        // connected() is evaluated when the task runs, not when the call was made.
        queue.enqueue(() -> connected().forEach(action));
    }

    @Override
    public void registerObserverAsync(DeviceConfigServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(DeviceConfigServiceObserver observer) { observers.unregister(observer); }

    @Override
    public void setAutoOnAsync(boolean isEnabled) { forConnected(device -> device.setAutoOn(isEnabled)); }

    @Override
    public void setAdaptiveBandwidthAsync(boolean isEnabled) { forConnected(device -> device.setAdaptiveBandwidth(isEnabled)); }

    @Override
    public void syncAutoOnAsync() {
        queue.enqueue(() -> {
            List<HearingDevice> connected = connected();
            if (!connected.isEmpty()) {
                // The first connected aid is the reference. If only one aid is connected, this
                // writes its own value back to it.
                boolean isAutoOn = connected.get(0).isAutoOn();
                connected.forEach(device -> device.setAutoOn(isAutoOn));
            }
        });
    }
}
