/*
 * Callback for the adapter's enabled state, plus a channel for pairing errors.
 */
package com.galvemex.mobileapps.hdpairingservices;

public abstract class BluetoothAdapterObserver {
    public BluetoothAdapterObserver() {
    }

    public abstract void stateChanged(boolean enabledState);

    public abstract void onError(PairingError pairingError);
}
