/*
 * Tracks four things for the served aids, each through its own Observers instance: the available
 * sides, the Bluetooth adapter state, unsupported-aid errors and the per-side connection state. It
 * also connects aids on request. A fitting change or an adapter broadcast refreshes all four
 * together through changed(). The connecting set links connectAsync and state(): it is filled and
 * cleared only inside queued tasks. While a side is in it, that side reports CONNECTING whatever
 * its link says.
 */
package com.galvemex.mobileapps.application.impl;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.galvemex.mobileapps.application.AvailableSidesObserver;
import com.galvemex.mobileapps.application.BluetoothAdapterState;
import com.galvemex.mobileapps.application.BluetoothAdapterStateObserver;
import com.galvemex.mobileapps.application.CommunicationError;
import com.galvemex.mobileapps.application.CommunicationErrorDescriptor;
import com.galvemex.mobileapps.application.CommunicationErrorDescriptorActionSideCollection;
import com.galvemex.mobileapps.application.CommunicationErrorObserver;
import com.galvemex.mobileapps.application.CommunicationErrorSource;
import com.galvemex.mobileapps.application.ConnectionState;
import com.galvemex.mobileapps.application.HiConnectionObserver;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.audiologicalcore.Sides;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

import java.util.EnumSet;
import java.util.Set;

/**
 * Sides and connection states of the served aids. connectAsync connects every served aid that is
 * not connected; the sides report CONNECTING meanwhile. The demo pair needs no Bluetooth, so in
 * demo mode the adapter counts as enabled.
 */
public final class ConnectionService extends com.galvemex.mobileapps.application.ConnectionService {
    private final Fitting fitting;
    private final SequentialDispatchQueue queue;
    /**
     * Sides marked between the two queued steps of connectAsync. Membership overrides the device's
     * own link in state().
     */
    private final Set<Side> connecting = EnumSet.noneOf(Side.class);
    private final Observers<AvailableSidesObserver> sidesObservers;
    private final Observers<BluetoothAdapterStateObserver> adapterObservers;
    private final Observers<CommunicationErrorObserver> errorObservers;
    private final Observers<HiConnectionObserver> connectionObservers;

    public ConnectionService(Fitting fitting, SequentialDispatchQueue queue, Context context) {
        this.fitting = fitting;
        this.queue = queue;
        sidesObservers = new Observers<>(queue, () -> new Object[]{fitting.getSides()}, (o, s) -> o.onAvailableSidesChanged((Sides) s[0]));
        adapterObservers = new Observers<>(queue, () -> new Object[]{adapterState()}, (o, s) -> o.onAdapterStateChanged((BluetoothAdapterState) s[0]));
        errorObservers = new Observers<>(queue, this::errors, (o, s) -> o.onCommunicationErrorChanged((CommunicationErrorDescriptorActionSideCollection) s[0]));
        // The third value tells whether connectAsync would do anything right now.
        connectionObservers = new Observers<>(queue, () -> new Object[]{state(Side.LEFT), state(Side.RIGHT), canConnect()},
                (o, s) -> o.onConnectionStateChanged((ConnectionState) s[0], (ConnectionState) s[1], (Boolean) s[2]));
        fitting.addListener(this::changed);
        // Adapter state broadcasts trigger the same full refresh as fitting changes, because
        // adapterState and canConnect both depend on the adapter.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                changed();
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    private void changed() {
        sidesObservers.changed();
        adapterObservers.changed();
        errorObservers.changed();
        connectionObservers.changed();
    }

    private BluetoothAdapterState adapterState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Demo is checked before the null adapter, so a phone without Bluetooth still reports
        // ENABLED in demo mode.
        if (fitting.isDemo()) return BluetoothAdapterState.ENABLED;
        if (adapter == null) return BluetoothAdapterState.UNKNOWN;
        return adapter.isEnabled() ? BluetoothAdapterState.ENABLED : BluetoothAdapterState.DISABLED;
    }

    /** A connected aid the app does not support is told as an INFO error of its side, or of both sides where both are. */
    private Object[] errors() {
        // Example: if only the left aid is unsupported, left gets the INFO error and the combined
        // slot is null. If both are unsupported, each present side gets a CONNECTION/NONE
        // descriptor and the combined slot carries the INFO error.
        boolean left = isUnsupported(Side.LEFT), right = isUnsupported(Side.RIGHT), both = left && right;
        return new Object[]{new CommunicationErrorDescriptorActionSideCollection(error(Side.LEFT, left && !both), error(Side.RIGHT, right && !both),
                both ? new CommunicationErrorDescriptor(CommunicationErrorSource.INFO, CommunicationError.HD_NOT_SUPPORTED) : null)};
    }

    private boolean isUnsupported(Side side) {
        // Only a connected aid is judged. An absent or disconnected one counts as supported here.
        HearingDevice device = fitting.getConnected(side);
        return device != null && !device.isSupported();
    }

    private CommunicationErrorDescriptor error(Side side, boolean isUnsupported) {
        // An absent side gets no descriptor. A present side gets either the INFO error or a
        // CONNECTION descriptor carrying NONE.
        if (fitting.getDevice(side) == null) return null;
        return isUnsupported ? new CommunicationErrorDescriptor(CommunicationErrorSource.INFO, CommunicationError.HD_NOT_SUPPORTED)
                : new CommunicationErrorDescriptor(CommunicationErrorSource.CONNECTION, CommunicationError.NONE);
    }

    private ConnectionState state(Side side) {
        HearingDevice device = fitting.getDevice(side);
        if (device == null) return ConnectionState.DISCONNECTED;
        // Checked before the link, so a side being connected shows CONNECTING even while its link
        // still reads IDLE or CHARGING.
        if (connecting.contains(side)) return ConnectionState.CONNECTING;
        switch (device.getLink()) {
            case CONNECTED: return ConnectionState.CONNECTED;
            case IDLE: return ConnectionState.DISCONNECTED_IDLE;
            case CHARGING: return ConnectionState.DISCONNECTED_CHARGING;
            default: return ConnectionState.DISCONNECTED;
        }
    }

    private boolean canConnect() {
        if (adapterState() != BluetoothAdapterState.ENABLED) return false;
        // Returns true as soon as one served aid is not connected. With no devices the loop finds
        // none, and the result is false.
        for (HearingDevice device : fitting.getDevices()) if (device.getLink() != HearingDevice.Link.CONNECTED) return true;
        return false;
    }

    @Override
    public void connectAsync() {
        queue.enqueue(() -> {
            // Rechecked when the task runs, because the adapter or the links may have changed
            // since the call.
            if (!canConnect()) return;
            for (HearingDevice device : fitting.getDevices()) {
                // Only sides not yet connected are marked, so an already connected side keeps
                // reporting CONNECTED.
                if (device.getLink() != HearingDevice.Link.CONNECTED) connecting.add(device.getSide());
            }
            connectionObservers.changed();
            // The connect calls run in a second queued task, after this first task has marked the
            // sides and notified observers.
            queue.enqueue(() -> {
                // connect() is called on every device, including ones already connected.
                for (HearingDevice device : fitting.getDevices()) device.connect();
                // Cleared only after every connect call has returned, so all marked sides leave
                // CONNECTING together and then report their links.
                connecting.clear();
                connectionObservers.changed();
            });
        });
    }

    @Override
    public void registerAvailableSidesObserverAsync(AvailableSidesObserver observer) { sidesObservers.register(observer); }

    @Override
    public void unregisterAvailableSidesObserverAsync(AvailableSidesObserver observer) { sidesObservers.unregister(observer); }

    @Override
    public void registerBluetoothAdapterStateObserverAsync(BluetoothAdapterStateObserver observer) { adapterObservers.register(observer); }

    @Override
    public void unregisterBluetoothAdapterStateObserverAsync(BluetoothAdapterStateObserver observer) { adapterObservers.unregister(observer); }

    @Override
    public void registerCommunicationErrorObserverAsync(CommunicationErrorObserver observer) { errorObservers.register(observer); }

    @Override
    public void unregisterCommunicationErrorObserverAsync(CommunicationErrorObserver observer) { errorObservers.unregister(observer); }

    @Override
    public void registerHiConnectionObserverAsync(HiConnectionObserver observer) { connectionObservers.register(observer); }

    @Override
    public void unregisterHiConnectionObserverAsync(HiConnectionObserver observer) { connectionObservers.unregister(observer); }
}
