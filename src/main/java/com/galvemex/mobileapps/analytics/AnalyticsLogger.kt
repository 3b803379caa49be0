/*
 * Contract of the analytics backend: events are logged with parameters from makeEventBuilder, user
 * properties, user id and current screen are set, data can be reset, and the tracking id arrives
 * through a TrackingIdReceiver.
 */
package com.galvemex.mobileapps.analytics

import android.app.Activity

interface AnalyticsLogger {
    val sessionUuid: String
    val projectId: String

    fun logEvent(name: Event, eventParametersBuilder: EventParametersBuilder?)
    fun setUserProperty(name: String, value: String?)
    fun setUserID(userID: String?)
    fun setCurrentScreen(activity: Activity, screenName: ManualScreenName?, screenClassOverride: String?)
    fun makeEventBuilder(): EventParametersBuilder
    fun resetAnalyticsData()
    fun getTrackingIdAsync(trackingIdReceiver: TrackingIdReceiver)
}
