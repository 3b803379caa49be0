/*
 * Callback given the tracking id requested through AnalyticsLogger.getTrackingIdAsync.
 */
package com.galvemex.mobileapps.analytics;

public interface TrackingIdReceiver {
    void receive(String value);
}
