/*
 * Base type of the events passed to AnalyticsLogger.logEvent; it declares nothing.
 */
package com.galvemex.mobileapps.analytics;

public abstract class Event {
}
