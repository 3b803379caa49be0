package com.galvemex.mobileapps.analytics.impl

import com.galvemex.mobileapps.analytics.UserProperty
import com.galvemex.mobileapps.analytics.UserPropertyObserver

/**
 * The app sets no user property, so the list stays empty and no change ever reaches an observer.
 */
class UserPropertyRepository : com.galvemex.mobileapps.analytics.UserPropertyRepository() {
    override fun getUserProperties(): ArrayList<UserProperty> = ArrayList()

    override fun registerObserver(observer: UserPropertyObserver?) {}

    override fun unregisterObserver(observer: UserPropertyObserver?) {}
}
