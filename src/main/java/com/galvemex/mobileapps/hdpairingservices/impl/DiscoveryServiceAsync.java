package com.galvemex.mobileapps.hdpairingservices.impl;

import android.os.Handler;
import android.os.Looper;

import com.galvemex.deviceabstraction.HearingDeviceHost;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.hdpairingservices.DeviceInfo;
import com.galvemex.mobileapps.hdpairingservices.DiscoveryObserver;
import com.galvemex.mobileapps.hdpairingservices.DiscoveryServiceGetAllDiscoveredDevicesObserver;
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo;
import com.galvemex.mobileapps.hdpairingservices.PairingError;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Discovery runs while observers are registered: it finds the aids of the hearing-aid stand-in
 * that advertise (all but those in their charger), one fitting (handle) for the pair with a
 * device info per advertising side, and tells the observers of each fitting found, changed or
 * gone and of button presses. The first scan starts on the main thread's next turn, after the
 * registering screen has asked for getAllDiscoveredDevicesAsync in the same turn, so that snapshot
 * and the discovered events never hold the same fitting twice.
 * With the adapter off discovery fails.
 */
public final class DiscoveryServiceAsync extends com.galvemex.mobileapps.hdpairingservices.DiscoveryServiceAsync {
    private static final int HANDLE = 1;

    private final SequentialDispatchQueue queue;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<DiscoveryObserver> observers = new ArrayList<>();
    private final HearingDevice.Listener listener = device -> scanAsync();
    private final Map<Side, HearingDeviceHost.Aid> discovered = new HashMap<>();
    private final Map<Side, Long> buttonPressedAt = new HashMap<>();

    public DiscoveryServiceAsync(SequentialDispatchQueue queue) {
        this.queue = queue;
    }

    /** The aid of a side of a fitting, null where there is none. */
    static HearingDeviceHost.Aid find(int handleId, Side side) {
        return handleId == HANDLE ? HearingDeviceHost.get(side) : null;
    }

    @Override
    public void getAllDiscoveredDevicesAsync(DiscoveryServiceGetAllDiscoveredDevicesObserver observer) {
        queue.enqueue(() -> {
            ArrayList<FittingDevicesInfo> infos = new ArrayList<>();
            if (!discovered.isEmpty()) infos.add(info());
            observer.onGetAllDiscoveredDevices(infos);
        });
    }

    @Override
    public void registerObserverAsync(DiscoveryObserver observer) {
        queue.enqueue(() -> {
            if (observers.contains(observer)) return;
            observers.add(observer);
            if (observers.size() > 1) return;
            for (HearingDeviceHost.Aid aid : HearingDeviceHost.all()) {
                buttonPressedAt.put(aid.getSide(), aid.getButtonPressedAt());
                aid.addListener(listener);
            }
            mainThread.post(this::scanAsync);
        });
    }

    @Override
    public void unregisterObserverAsync(DiscoveryObserver observer) {
        queue.enqueue(() -> {
            if (!observers.remove(observer) || !observers.isEmpty()) return;
            for (HearingDeviceHost.Aid aid : HearingDeviceHost.all()) aid.removeListener(listener);
            discovered.clear();
        });
    }

    private void scanAsync() {
        queue.enqueue(() -> {
            if (observers.isEmpty()) return;
            if (!BluetoothAdapterServiceAsync.isEnabled()) {
                for (DiscoveryObserver observer : new ArrayList<>(observers)) observer.onError(PairingError.DISCOVERY_FAILED);
                return;
            }
            boolean wasEmpty = discovered.isEmpty();
            boolean changed = false;
            boolean pressed = false;
            for (HearingDeviceHost.Aid aid : HearingDeviceHost.all()) {
                boolean advertises = aid.getLink() != HearingDevice.Link.CHARGING;
                changed |= advertises != discovered.containsKey(aid.getSide());
                if (advertises) discovered.put(aid.getSide(), aid);
                else discovered.remove(aid.getSide());
                pressed |= aid.getButtonPressedAt() != buttonPressedAt.put(aid.getSide(), aid.getButtonPressedAt()) && advertises;
            }
            for (DiscoveryObserver observer : new ArrayList<>(observers)) {
                if (changed && wasEmpty) observer.deviceDiscovered(info());
                else if (changed && discovered.isEmpty()) observer.deviceDisappeared(HANDLE);
                else if (changed) observer.fittingDevicesInfoUpdated(info());
                if (pressed) observer.deviceButtonPressed(HANDLE);
            }
        });
    }

    private FittingDevicesInfo info() {
        ArrayList<DeviceInfo> infos = new ArrayList<>();
        for (Side side : Side.values()) {
            HearingDeviceHost.Aid aid = discovered.get(side);
            if (aid != null) infos.add(new DeviceInfo(side, aid.getBluetoothName()));
        }
        return new FittingDevicesInfo(HANDLE, infos);
    }
}
