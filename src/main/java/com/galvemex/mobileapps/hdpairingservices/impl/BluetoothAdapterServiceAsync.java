/*
 * Every observer call, every change to lastState and every change to the observer list runs as a
 * task on the shared SequentialDispatchQueue. Platform broadcasts and caller requests are
 * therefore handled one at a time in arrival order. The static isEnabled check is read directly by
 * the discovery and workflow services.
 */
package com.galvemex.mobileapps.hdpairingservices.impl;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.galvemex.deviceabstraction.HearingDeviceHost;
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterEnableAdapterObserver;
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterObserver;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's Bluetooth adapter: observers hear its enabled state at once and after each
 * adapter-state broadcast; enableAdapterAsync switches it on.
 */
public final class BluetoothAdapterServiceAsync extends com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterServiceAsync {
    private final Context context;
    private final SequentialDispatchQueue queue;
    private final List<BluetoothAdapterObserver> observers = new ArrayList<>();
    /**
     * The enabled state last reported to observers, seeded in the constructor. A broadcast that
     * leaves it unchanged, such as the turning-on broadcast while isEnabled still reads false, is
     * swallowed.
     */
    private boolean lastState;

    public BluetoothAdapterServiceAsync(Context context, SequentialDispatchQueue queue) {
        this.context = context;
        this.queue = queue;
        lastState = isEnabled();
        // The broadcast only triggers a re-read: the state is read again on the queue rather than
        // taken from the intent's extras.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                queue.enqueue(() -> {
                    if (lastState == isEnabled()) return;
                    lastState = isEnabled();
                    // Iterates a copy so the observer list may change while observers are being
                    // called.
                    for (BluetoothAdapterObserver observer : new ArrayList<>(observers)) observer.stateChanged(lastState);
                });
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    /**
     * Static so the other services can check the adapter without an instance; false when the phone
     * has no Bluetooth adapter at all.
     */
    public static boolean isEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    @Override
    public void enableAdapterAsync(BluetoothAdapterEnableAdapterObserver observer) {
        queue.enqueue(() -> {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // The short-circuit order matters: enable() is called only on a present adapter that
            // is off, and the host is told STATE_ON only when the adapter already reads enabled
            // right after enable() returned true.
            if (adapter != null && !adapter.isEnabled() && adapter.enable() && adapter.isEnabled()) {
                HearingDeviceHost.adapterStateChanged(context, BluetoothAdapter.STATE_ON);
            }
            // Reports the state read now, so an adapter that was already on yields true and a
            // failed or still-pending enable yields false.
            observer.onEnableAdapterResult(isEnabled());
        });
    }

    @Override
    public void registerObserverAsync(BluetoothAdapterObserver observer) {
        queue.enqueue(() -> {
            // A repeated registration adds no duplicate but still receives the current state.
            if (!observers.contains(observer)) observers.add(observer);
            observer.stateChanged(isEnabled());
        });
    }

    @Override
    public void unregisterObserverAsync(BluetoothAdapterObserver observer) {
        queue.enqueue(() -> observers.remove(observer));
    }
}
