/*
 * Publishes to observers a list holding each hearing device's Bluetooth name and private label,
 * read from the fitting. The state travels as a one-element Object array: the supplier lambda puts
 * the ArrayList at index 0 and the notify lambda casts it back, so the two must stay in step.
 * Fitting changes are forwarded to the Observers helper, which is built on the given queue.
 */
package com.galvemex.mobileapps.userinterface.impl;

import com.galvemex.mobileapps.application.impl.Fitting;
import com.galvemex.mobileapps.application.impl.Observers;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;
import com.galvemex.mobileapps.userinterface.DeviceDescriptorServiceObserver;
import com.galvemex.mobileapps.userinterface.DeviceInformation;

import java.util.ArrayList;

/**
 * Bluetooth name and private label of each served aid.
 */
public final class DeviceDescriptorService extends com.galvemex.mobileapps.userinterface.DeviceDescriptorService {
    private final Observers<DeviceDescriptorServiceObserver> observers;

    public DeviceDescriptorService(Fitting fitting, SequentialDispatchQueue queue) {
        // The supplier builds a new list in the order getDevices() yields, so an empty fitting
        // gives an empty list, not null.
        observers = new Observers<>(queue, () -> {
            ArrayList<DeviceInformation> information = new ArrayList<>();
            for (HearingDevice device : fitting.getDevices()) information.add(new DeviceInformation(device.getBluetoothName(), device.getPrivateLabel()));
            return new Object[]{information};
        }, (o, s) -> o.onStateChanged((ArrayList<DeviceInformation>) s[0]));
        // observers::changed is evaluated here, so this line must follow the assignment; with a
        // null receiver Java throws at once.
        fitting.addListener(observers::changed);
    }

    @Override
    public void registerObserverAsync(DeviceDescriptorServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(DeviceDescriptorServiceObserver observer) { observers.unregister(observer); }
}
