/*
 * Callback that receives a list of device information entries when the service's state changes.
 */
package com.galvemex.mobileapps.userinterface;

import java.util.ArrayList;

public abstract class DeviceDescriptorServiceObserver {
    public DeviceDescriptorServiceObserver() {
    }

    public abstract void onStateChanged(ArrayList<DeviceInformation> deviceInformation);
}
