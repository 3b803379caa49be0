/*
 * Switches the Bluetooth adapter on and adds or removes observers of its enabled state; every
 * result comes back through observers.
 */
package com.galvemex.mobileapps.hdpairingservices;

public abstract class BluetoothAdapterServiceAsync {
    public abstract void enableAdapterAsync(BluetoothAdapterEnableAdapterObserver observer);

    public abstract void registerObserverAsync(BluetoothAdapterObserver observer);

    public abstract void unregisterObserverAsync(BluetoothAdapterObserver observer);
}
