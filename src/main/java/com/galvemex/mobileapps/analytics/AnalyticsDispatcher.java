package com.galvemex.mobileapps.analytics;

/**
 * Hands events to the AnalyticsLogger off the calling thread.
 */
public abstract class AnalyticsDispatcher {
    public abstract void logEventAsync(Event event, EventParametersBuilder parameters);
}
