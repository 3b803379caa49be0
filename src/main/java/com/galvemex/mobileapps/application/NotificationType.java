/*
 * Single-value enum passed to MicAttenuationService.registerObserverAsync.
 */
package com.galvemex.mobileapps.application;

public enum NotificationType {
    THEIRS
}
