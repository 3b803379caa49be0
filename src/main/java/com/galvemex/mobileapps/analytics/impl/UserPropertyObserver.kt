/*
 * Joins the two contracts: a change reaching onUserPropertiesChanged sends each repository
 * property's name and value on to AnalyticsLogger.setUserProperty.
 */
package com.galvemex.mobileapps.analytics.impl

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.UserPropertyRepository

/**
 * Pushes the repository's properties to the logger again when they change.
 */
class UserPropertyObserver(private val analyticsLogger: AnalyticsLogger, private val userPropertyRepository: UserPropertyRepository) : com.galvemex.mobileapps.analytics.UserPropertyObserver() {
    override fun onUserPropertiesChanged() {
        // The whole list is resent in order each time, unchanged entries included; an empty list
        // sends nothing.
        for (userProperty in userPropertyRepository.userProperties) {
            analyticsLogger.setUserProperty(userProperty.name, userProperty.value)
        }
    }
}
