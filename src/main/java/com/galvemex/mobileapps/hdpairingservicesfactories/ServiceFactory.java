/*
 * Gives access to the three pairing services. Each getter returns the same instance on every call,
 * which the implementation achieves by building the services once.
 */
package com.galvemex.mobileapps.hdpairingservicesfactories;

import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterServiceAsync;
import com.galvemex.mobileapps.hdpairingservices.DiscoveryServiceAsync;
import com.galvemex.mobileapps.hdpairingservices.PairingServiceAsync;

public abstract class ServiceFactory {
    public abstract BluetoothAdapterServiceAsync getBluetoothAdapterServiceAsyncSingleton();

    public abstract DiscoveryServiceAsync getDiscoveryServiceAsyncSingleton();

    public abstract PairingServiceAsync getPairingServiceAsyncSingleton();
}
