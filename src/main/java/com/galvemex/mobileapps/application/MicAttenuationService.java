/*
 * Abstract service to enable or disable mic attenuation on an ActionSide; registration also takes
 * a NotificationType, whose only value is THEIRS.
 */
package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.ActionSide;

public abstract class MicAttenuationService {
    public abstract void registerObserverAsync(MicAttenuationServiceObserver observer, NotificationType notificationType);
    public abstract void unregisterObserverAsync(MicAttenuationServiceObserver observer);
    public abstract void setEnabledAsync(ActionSide side, boolean isEnabled);
}
