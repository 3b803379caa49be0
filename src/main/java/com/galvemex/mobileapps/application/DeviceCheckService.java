/*
 * Abstract service that plays a beep or an identification LED pattern on one Side. Observers learn
 * through a DeviceStatus for each side whether each of these actions can currently run.
 */
package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Side;

public abstract class DeviceCheckService {
    public abstract void registerObserverAsync(DeviceCheckServiceObserver observer);
    public abstract void unregisterObserverAsync(DeviceCheckServiceObserver observer);
    public abstract void playBeepAsync(Side side);
    public abstract void playIdentificationLedPatternAsync(Side side);
}
