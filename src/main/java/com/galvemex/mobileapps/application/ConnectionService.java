/*
 * Abstract contract for starting a connection and for subscribing to four notification streams:
 * available sides, Bluetooth adapter state, communication errors and connection state. Every
 * method returns void, so callers learn outcomes through the observers they registered rather than
 * through return values. Each register call has a matching unregister call that takes the same
 * observer instance.
 */
package com.galvemex.mobileapps.application;

public abstract class ConnectionService {
    public abstract void connectAsync();
    public abstract void registerAvailableSidesObserverAsync(AvailableSidesObserver observer);
    public abstract void unregisterAvailableSidesObserverAsync(AvailableSidesObserver observer);
    public abstract void registerBluetoothAdapterStateObserverAsync(BluetoothAdapterStateObserver observer);
    public abstract void unregisterBluetoothAdapterStateObserverAsync(BluetoothAdapterStateObserver observer);
    public abstract void registerCommunicationErrorObserverAsync(CommunicationErrorObserver observer);
    public abstract void unregisterCommunicationErrorObserverAsync(CommunicationErrorObserver observer);
    public abstract void registerHiConnectionObserverAsync(HiConnectionObserver observer);
    public abstract void unregisterHiConnectionObserverAsync(HiConnectionObserver observer);
}
