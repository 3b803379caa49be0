/*
 * One-shot callback for enableAdapterAsync, told whether the adapter ended up enabled.
 */
package com.galvemex.mobileapps.hdpairingservices;

public abstract class BluetoothAdapterEnableAdapterObserver {
    public BluetoothAdapterEnableAdapterObserver() {
    }

    public abstract void onEnableAdapterResult(boolean enabled);
}
