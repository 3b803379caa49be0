/*
 * Defines the parameter keys that can be attached to analytics events. Each key is a shared
 * instance whose string name is returned by toString. The companion keeps all keys in one place,
 * and session_uuid is the key that FirebaseAnalytics.logEvent fills in on every event it sends.
 */
package com.galvemex.mobileapps.analytics.impl

/**
 * Built like Event: the name is fixed at construction and only toString exposes it, so the string
 * literal, not the property name, identifies the parameter.
 */
class Parameter(private val name: String) : com.galvemex.mobileapps.analytics.Parameter() {
    override fun toString(): String {
        return name
    }

    /**
     * These instances are created once with the class and shared, and callers refer to them by
     * name instead of building keys.
     */
    companion object {
        // List of parameters.
        val achievementId = Parameter("achievement_id")
        val aclid = Parameter("aclid")
        val affiliation = Parameter("affiliation")
        val campaign = Parameter("campaign")
        val character = Parameter("character")
        val content = Parameter("content")
        val contentType = Parameter("content_type")
        val coupon = Parameter("coupon")
        val cp1 = Parameter("cp1")
        val creativeName = Parameter("creative_name")
        val creativeSlot = Parameter("creative_slot")
        val currency = Parameter("currency")
        val destination = Parameter("destination")
        val endDate = Parameter("end_date")
        val flightNumber = Parameter("flight_number")
        val groupId = Parameter("group_id")
        val index = Parameter("index")
        val itemBrand = Parameter("item_brand")
        val itemCategory = Parameter("item_category")
        val itemId = Parameter("item_id")
        val itemName = Parameter("item_name")
        val itemVariant = Parameter("item_variant")
        val level = Parameter("level")
        val location = Parameter("location")
        val medium = Parameter("medium")
        val numberOfNights = Parameter("number_of_nights")
        val numberOfPassengers = Parameter("number_of_passengers")
        val numberOfRooms = Parameter("number_of_rooms")
        val origin = Parameter("origin")
        val price = Parameter("price")
        val quantity = Parameter("quantity")
        val score = Parameter("score")
        val searchTerm = Parameter("search_term")
        val shipping = Parameter("shipping")
        val source = Parameter("source")
        val startDate = Parameter("start_date")
        val tax = Parameter("tax")
        val term = Parameter("term")
        val transactionId = Parameter("transaction_id")
        val travelClass = Parameter("travel_class")
        /**
         * Reached as Parameter.value, and its property name matches its key string.
         */
        val value = Parameter("value")
        val virtualCurrencyName = Parameter("virtual_currency_name")
        /**
         * FirebaseAnalytics.logEvent writes the instance's sessionUuid under this key on every
         * event it sends, whether or not the caller supplied a builder.
         */
        val sessionUuid = Parameter("session_uuid")
    }
}
