package com.galvemex.mobileapps.application.impl;

import com.galvemex.deviceabstraction.HearingDeviceHost;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.audiologicalcore.Sides;
import com.galvemex.mobileapps.audiologicalcore.SidesExtensionsKt;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.KeyValueStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The hearing aids the core serves: the built-in demo pair while demo mode is on, otherwise the
 * paired aids. The pairing sets the paired aids with {@link #setPairedDevices}; their addresses
 * and the demo choice persist in the KeyValueStore, and on a restart the aids are found again by
 * address through {@link HearingDeviceHost}. Listeners hear every change of the served aids.
 */
public final class Fitting {
    private static final String PAIRED_KEY = "core.fitting.paired";
    private static final String DEMO_KEY = "core.fitting.demo";

    private final KeyValueStore keyValueStore;
    private final List<HearingDevice> demoDevices = Arrays.asList(
            new EmulatedHearingDevice(Side.LEFT, "00:00:00:00:00:01", "Demo left", 16),
            new EmulatedHearingDevice(Side.RIGHT, "00:00:00:00:00:02", "Demo right", 16));
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private final HearingDevice.Listener deviceListener = device -> changed();
    private List<HearingDevice> pairedDevices = new ArrayList<>();
    private List<HearingDevice> served = new ArrayList<>();
    private boolean isDemo;

    public Fitting(KeyValueStore keyValueStore) {
        this.keyValueStore = keyValueStore;
        for (String address : keyValueStore.retrieveString(PAIRED_KEY, "").split(",")) {
            HearingDevice device = HearingDeviceHost.find(address);
            if (device != null) pairedDevices.add(device);
        }
        isDemo = keyValueStore.retrieveBool(DEMO_KEY, false);
        serve();
    }

    public void addListener(Runnable listener) { listeners.add(listener); }

    public void removeListener(Runnable listener) { listeners.remove(listener); }

    public synchronized List<HearingDevice> getPairedDevices() { return new ArrayList<>(pairedDevices); }

    /** The aids of a finished pairing (none to forget the pairing). */
    public void setPairedDevices(List<? extends HearingDevice> devices) {
        synchronized (this) {
            pairedDevices = new ArrayList<>(devices);
            List<String> addresses = new ArrayList<>();
            for (HearingDevice device : devices) addresses.add(device.getAddress());
            keyValueStore.storeString(PAIRED_KEY, String.join(",", addresses));
            serve();
        }
        changed();
    }

    public synchronized boolean isDemo() { return isDemo; }

    public void setDemo(boolean isDemo) {
        synchronized (this) {
            this.isDemo = isDemo;
            keyValueStore.storeBool(DEMO_KEY, isDemo);
            serve();
        }
        changed();
    }

    /** The served aids. */
    public synchronized List<HearingDevice> getDevices() { return new ArrayList<>(served); }

    /** The served aid of a side, null where there is none. */
    public synchronized HearingDevice getDevice(Side side) {
        for (HearingDevice device : served) if (device.getSide() == side) return device;
        return null;
    }

    /** The sides of the served aids. */
    public synchronized Sides getSides() {
        Sides sides = Sides.NOT_SET;
        for (HearingDevice device : served) sides = SidesExtensionsKt.or(sides, device.getSide());
        return sides;
    }

    /** The served aid of a side while it is connected, else null. */
    public HearingDevice getConnected(Side side) {
        HearingDevice device = getDevice(side);
        return device != null && device.getLink() == HearingDevice.Link.CONNECTED ? device : null;
    }

    private void serve() {
        for (HearingDevice device : served) device.removeListener(deviceListener);
        served = isDemo ? demoDevices : pairedDevices;
        for (HearingDevice device : served) device.addListener(deviceListener);
    }

    private void changed() {
        for (Runnable listener : listeners) listener.run();
    }
}
