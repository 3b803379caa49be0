package com.galvemex.mobileapps.analytics.impl

/**
 * Turns analytics collection on and off with the user's consent.
 */
class UserConsentObserver(private val firebaseAnalytics: FirebaseAnalytics) : com.galvemex.mobileapps.applicationstaterepository.UserConsentObserver {
    override fun onOptOutEnabledChanged(value: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(!value)
    }
}
