/*
 * Callback delivering one DeviceStatus for the left side and one for the right.
 */
package com.galvemex.mobileapps.application;

public abstract class DeviceCheckServiceObserver {
    public abstract void onStateChanged(DeviceStatus leftDeviceStatus, DeviceStatus rightDeviceStatus);
}
