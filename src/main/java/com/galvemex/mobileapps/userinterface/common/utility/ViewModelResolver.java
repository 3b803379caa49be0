/*
 * Static entry point to the dependency container. initialize must run first, and after that
 * resolve forwards each lookup to the stored ContainerResolver.
 */
package com.galvemex.mobileapps.userinterface.common.utility;

import com.galvemex.mobileapps.analytics.AnalyticsLogger;
import com.galvemex.mobileapps.ditutility.ContainerResolver;

/**
 * Static access to the application's container for the views, which Android creates itself.
 */
public final class ViewModelResolver {
    private static ContainerResolver containerResolver;

    private ViewModelResolver() {
    }

    public static void initialize(ContainerResolver resolver) {
        containerResolver = resolver;
    }

    /**
     * Before initialize, containerResolver is null and this throws a NullPointerException.
     */
    public static <T> T resolve(Class<T> type) {
        return containerResolver.resolve(type);
    }

    public static AnalyticsLogger getAnalyticsLogger() {
        return resolve(AnalyticsLogger.class);
    }
}
