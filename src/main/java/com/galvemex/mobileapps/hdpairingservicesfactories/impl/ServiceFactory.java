/*
 * Builds the adapter, discovery and pairing service implementations once, in the constructor, and
 * each getter returns the instance it built. All three share the one SequentialDispatchQueue, so
 * their tasks run one at a time in order. The adapter service registers its broadcast receiver
 * during construction, so creating the factory starts listening at once.
 */
package com.galvemex.mobileapps.hdpairingservicesfactories.impl;

import android.content.Context;

import com.galvemex.mobileapps.application.impl.Fitting;
import com.galvemex.mobileapps.deviceabstractionhardware.LogService;
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterServiceAsync;
import com.galvemex.mobileapps.hdpairingservices.DiscoveryServiceAsync;
import com.galvemex.mobileapps.hdpairingservices.PairingServiceAsync;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

public final class ServiceFactory extends com.galvemex.mobileapps.hdpairingservicesfactories.ServiceFactory {
    /**
     * Fields are typed as the abstract contracts; the concrete classes share their simple names
     * and are reached by full name.
     */
    private final BluetoothAdapterServiceAsync bluetoothAdapterService;
    private final DiscoveryServiceAsync discoveryService;
    private final PairingServiceAsync pairingService;

    public ServiceFactory(Context context, SequentialDispatchQueue queue, Fitting fitting, LogService logService) {
        bluetoothAdapterService = new com.galvemex.mobileapps.hdpairingservices.impl.BluetoothAdapterServiceAsync(context, queue);
        discoveryService = new com.galvemex.mobileapps.hdpairingservices.impl.DiscoveryServiceAsync(queue);
        // Only the pairing service gets the Fitting and the LogService, used for storing paired
        // aids and for its bond receivers.
        pairingService = new com.galvemex.mobileapps.hdpairingservices.impl.PairingServiceAsync(context, queue, fitting, logService);
    }

    @Override
    public BluetoothAdapterServiceAsync getBluetoothAdapterServiceAsyncSingleton() {
        return bluetoothAdapterService;
    }

    @Override
    public DiscoveryServiceAsync getDiscoveryServiceAsyncSingleton() {
        return discoveryService;
    }

    @Override
    public PairingServiceAsync getPairingServiceAsyncSingleton() {
        return pairingService;
    }
}
