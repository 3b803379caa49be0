package com.galvemex.mobileapps.userinterface.impl;

import com.galvemex.mobileapps.ditutility.ContainerResolver;

/**
 * The application's activity manager: the current activity is the one held by the container's
 * ActivityWrapper.
 */
public final class ActivityManager extends com.galvemex.mobileapps.userinterface.common.utility.ActivityManager {
    public ActivityManager(ContainerResolver containerResolver) {
        super(containerResolver);
    }
}
