/*
 * Callbacks from discovery, where a fitting is known by its handle id: found and updated events
 * carry the whole FittingDevicesInfo, while a disappearance or button press carries only the
 * handle.
 */
package com.galvemex.mobileapps.hdpairingservices;

public abstract class DiscoveryObserver {
    public DiscoveryObserver() {
    }

    public abstract void deviceDiscovered(FittingDevicesInfo fittingDevicesInfo);

    public abstract void fittingDevicesInfoUpdated(FittingDevicesInfo fittingDevicesInfo);

    public abstract void deviceDisappeared(int deviceHandleId);

    public abstract void incompatibleDeviceDiscovered(String deviceName);

    public abstract void deviceButtonPressed(int deviceHandleId);

    public abstract void onError(PairingError pairingError);
}
