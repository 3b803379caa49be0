/*
 * Defers each logEvent call to the given Dispatcher; the lambda captures the event and builder
 * themselves, so a builder changed before the task runs logs the changed values.
 */
package com.galvemex.mobileapps.analytics.impl

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.Dispatcher

class AnalyticsDispatcher(private val analyticsLogger: AnalyticsLogger, private val dispatcher: Dispatcher) : com.galvemex.mobileapps.analytics.AnalyticsDispatcher() {
    override fun logEventAsync(event: com.galvemex.mobileapps.analytics.Event, parameters: com.galvemex.mobileapps.analytics.EventParametersBuilder?) {
        dispatcher.dispatch { analyticsLogger.logEvent(event, parameters) }
    }
}
