/*
 * Defines the named analytics events the app can log. Each is a shared instance, and its string
 * name is what FirebaseAnalytics.logEvent sends to Firebase through toString. The companion groups
 * the standard Google Analytics names, the UX slider events and the custom pairing, onboarding and
 * fx response events, so callers pick one of these instances instead of building names themselves.
 */
package com.galvemex.mobileapps.analytics.impl

/**
 * The name is fixed at construction and only toString exposes it, so changing a string literal
 * below changes the name recorded in analytics while callers still compile unchanged.
 */
class Event(private val name: String) : com.galvemex.mobileapps.analytics.Event() {
    override fun toString(): String {
        return name
    }

    companion object {
        // Predefined events.
        // Google Analytics predefined events.
        val addPaymentInfo = Event("add_payment_info")
        val addToCart = Event("add_to_cart")
        val addToWishlist = Event("add_to_wishlist")
        val appOpen = Event("app_open")
        val beginCheckout = Event("begin_checkout")
        val campaignDetails = Event("campaign_details")
        val earnVirtualCurrency = Event("earn_virtual_currency")
        val generateLead = Event("generate_lead")
        val joinGroup = Event("join_group")
        val levelUp = Event("level_up")
        val login = Event("login")
        val postScore = Event("post_score")
        val removeFromCart = Event("remove_from_cart")
        val search = Event("search")
        val selectContent = Event("select_content")
        val share = Event("share")
        val signUp = Event("sign_up")
        val spendVirtualCurrency = Event("spend_virtual_currency")
        val tutorialBegin = Event("tutorial_begin")
        val tutorialComplete = Event("tutorial_complete")
        val unlockAchievement = Event("unlock_achievement")
        val viewItem = Event("view_item")
        val viewItemList = Event("view_item_list")
        val viewSearchResults = Event("view_search_results")

        // UX events.
        val volumeControlSliderSplit = Event("volume_control_slider_split")
        /**
         * Split and join are separate events rather than one event with a parameter, so each
         * slider change is counted under its own name.
         */
        val volumeControlSliderJoin = Event("volume_control_slider_join")

        // Custom events.
        // Pairing.
        val pairingNumberOfRetries = Event("pairing_number_of_retries")
        val pairingRetry = Event("pairing_retry")
        val connectingRetry = Event("connecting_retry")

        // On boarding.
        val successfulTransparentOnboarding = Event("success_transparent_onboarding")
        /**
         * The logged string begins with success_ while the property name says successful, and only
         * the string reaches Firebase.
         */
        val failedTransparentOnboarding = Event("failed_transparent_onboarding")

        /**
         * This group has no heading, and its logged names carry the open_fx and fx_response
         * prefixes exactly as written.
         */
        val openedFxResponseNotification = Event("open_fx_response_notification")
        val fxResponseError = Event("fx_response_error")
        val fxResponseTime = Event("fx_response_time")
        val fxResponseForeground = Event("fx_response_foreground")
        val fxResponseBackground = Event("fx_response_background")
    }
}
