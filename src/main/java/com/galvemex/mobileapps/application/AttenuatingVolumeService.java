/*
 * Observer registration plus setAttenuatingStepAsync, which takes a side, a step as a Java byte,
 * so from -128 to 127, and whether that step is attenuated.
 */
package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.ActionSide;

public abstract class AttenuatingVolumeService {
    public abstract void registerObserverAsync(AttenuatingVolumeServiceObserver observer);
    public abstract void unregisterObserverAsync(AttenuatingVolumeServiceObserver observer);
    public abstract void setAttenuatingStepAsync(ActionSide side, byte step, boolean isAttenuated);
}
