/*
 * Adapts the app's AnalyticsLogger interface to Firebase Analytics and gates every event, user
 * property, user ID and screen call on the user's opt-out consent. The constructor gets the
 * Firebase instance and a per-instance session UUID, and initialize must follow. It stores the
 * consent and user property repositories, switches collection on or off, pushes the stored user
 * properties and registers observers on both repositories. The property, user ID, screen, project
 * ID and collection calls run ensureInitialized and throw until initialize has run. Tracking IDs
 * come from the advertising ID client inside a dispatched operation and are handed to a receiver
 * callback.
 */
package com.galvemex.mobileapps.analytics.impl

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.FirebaseApp
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.analytics.ManualScreenNameParser
import com.galvemex.mobileapps.analytics.TrackingIdReceiver
import com.galvemex.mobileapps.analytics.UserProperty
import com.galvemex.mobileapps.analytics.UserPropertyRepository
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.platformabstraction.Dispatcher
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.Operation
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.platformabstraction.UuidFactory
import java.io.IOException

class FirebaseAnalytics(
        private val context: Context,
        private val platformLogger: PlatformLogger,
        uuidFactory: UuidFactory,
        private val dispatcher: Dispatcher
) : AnalyticsLogger {
    private val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics
    /**
     * Generated once in init from the UuidFactory and attached to every event that logEvent sends,
     * so all events from one instance share it.
     */
    override val sessionUuid: String
    private var userConsent: UserConsent? = null
    private var userPropertyRepository: UserPropertyRepository? = null
    /**
     * Unregisters the observers that initialize registered, but ensureInitialized runs first and
     * throws if initialize never ran.
     */
    protected fun finalize() {
        ensureInitialized()
        unregisterObservers()
    }

    override val projectId: String
        get() {
            ensureInitialized()
            val options = FirebaseApp.getInstance().options
            val projectId = options.projectId
            // Falls back to an empty string when the Firebase options carry no project ID, and
            // ensureInitialized above throws if initialize has not run.
            return projectId ?: ""
        }

    private val isEnabled: Boolean
        private get() {
            val userConsent = userConsent
            // A missing consent counts as opted out: with userConsent null the elvis gives true
            // and the result is false, while isOptOutEnabled false gives true.
            return !(userConsent?.isOptOutEnabled ?: true)
        }

    /**
     * Order matters here. The fields are stored first because setAnalyticsCollectionEnabled and
     * initializeUserProperties both read them, and the observers are registered only after the
     * first push of properties.
     */
    fun initialize(userConsent: UserConsent, userPropertyRepository: UserPropertyRepository) {

        // Store repositories.
        this.userConsent = userConsent
        this.userPropertyRepository = userPropertyRepository

        // Initialize Firebase Analytics.
        setAnalyticsCollectionEnabled(!userConsent.isOptOutEnabled)
        // When consent is given, setAnalyticsCollectionEnabled above has already pushed the
        // properties and this pass sends the same values again; when opted out, setUserProperty
        // drops each one.
        initializeUserProperties()

        // Create the observers.
        userConsentObserver = UserConsentObserver(this)
        userPropertyObserver = UserPropertyObserver(this, userPropertyRepository)

        // Register for updates.
        registerObservers()
    }

    override fun logEvent(name: com.galvemex.mobileapps.analytics.Event, eventParametersBuilder: com.galvemex.mobileapps.analytics.EventParametersBuilder?) {
        var eventParametersBuilder = eventParametersBuilder
        // Unlike the setters, this does not call ensureInitialized; before initialize, isEnabled
        // is false and the event is dropped without an error.
        if (isEnabled) {
            if (eventParametersBuilder == null) {
                // A missing builder is replaced by a fresh one so the session UUID is still
                // attached, which gives an event whose only parameter is session_uuid.
                eventParametersBuilder = makeEventBuilder()
            }
            // Add session UUID.
            eventParametersBuilder.withString(Parameter.sessionUuid, sessionUuid)

            // Post event.
            val bundle = (eventParametersBuilder as EventParametersBuilder).build()
            // The cast just above needs a builder of this package's EventParametersBuilder type,
            // as makeEventBuilder returns; any other implementation fails with ClassCastException.
            platformLogger.log(LogLevel.VERBOSE, "Analytics logging event: " + name + ", " +
                    (bundle?.toString() ?: "<no parameters>"))
            firebaseAnalytics.logEvent(name.toString(), bundle)
        }
    }

    override fun setUserProperty(name: String, value: String?) {
        ensureInitialized()
        if (isEnabled) {
            // A null value is logged as a removal and still passed on, and Firebase treats a null
            // property value as clearing that property.
            if (value == null) platformLogger.log(LogLevel.VERBOSE, "Analytics removing property: $name") else platformLogger.log(LogLevel.VERBOSE, "Analytics setting property: $name, $value")
            firebaseAnalytics.setUserProperty(name, value)
        }
    }

    override fun setUserID(userID: String?) {
        ensureInitialized()
        if (isEnabled) {
            if (userID == null) platformLogger.log(LogLevel.VERBOSE, "Analytics removing user ID") else platformLogger.log(LogLevel.VERBOSE, "Analytics setting userID: $userID")
            // A null ID is passed to Firebase in the same way and clears the user ID there.
            firebaseAnalytics.setUserId(userID)
        }
    }

    override fun setCurrentScreen(activity: Activity, screenName: ManualScreenName?, screenClassOverride: String?) {
        ensureInitialized()
        if (isEnabled) {
            // The screen name is converted through ManualScreenNameParser, a null name or override
            // is passed on as null, and the log line shows it as NULL.
            val screenNameString = if (screenName != null) ManualScreenNameParser.toString(screenName) else null
            platformLogger.log(LogLevel.VERBOSE, "Analytics setting current screen: " + activity + ", screenName = " + (screenNameString
                    ?: "NULL") + ", screenClassOverride = " + (screenClassOverride
                    ?: "NULL"))
            firebaseAnalytics.setCurrentScreen(activity, screenNameString, screenClassOverride)
        }
    }

    override fun makeEventBuilder(): com.galvemex.mobileapps.analytics.EventParametersBuilder {
        return EventParametersBuilder()
    }

    override fun resetAnalyticsData() {
        // Runs without ensureInitialized and without the consent check, so it works before
        // initialize and while opted out.
        firebaseAnalytics.resetAnalyticsData()
    }

    /**
     * Returns at once, because the lookup runs wherever the Dispatcher executes the operation and
     * the receiver is called from there.
     */
    override fun getTrackingIdAsync(trackingIdReceiver: TrackingIdReceiver) {
        // @formatter:off
        val getTrackingID: Operation = object : Operation {
            override fun execute() {
                try {
                    // Query for ad ID info.
                    val adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    trackingIdReceiver.receive(adIdInfo.id)
                } catch (e: IOException) {
                    // IOException and IllegalStateException are only logged, so the receiver is
                    // never called for these failures.
                    platformLogger.log(LogLevel.ERROR, e.toString())
                } catch (e: IllegalStateException) {
                    platformLogger.log(LogLevel.ERROR, e.toString())
                } catch (e: GooglePlayServicesNotAvailableException) {
                    platformLogger.log(LogLevel.ERROR, e.toString())
                    // When Play Services is missing or needs repair, the receiver gets the literal
                    // string android_id instead of an advertising ID.
                    trackingIdReceiver.receive("android_id")
                } catch (e: GooglePlayServicesRepairableException) {
                    platformLogger.log(LogLevel.ERROR, e.toString())
                    trackingIdReceiver.receive("android_id")
                }
            }
        }

        // @formatter:on
        dispatcher.dispatch(getTrackingID)
    }

    /**
     * Turning collection on pushes the repository's user properties again, while turning it off
     * pushes nothing.
     */
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        ensureInitialized()
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
        if (enabled) {
            initializeUserProperties()
        }
    }

    private fun registerObservers() {
        userConsent?.registerObserver(userConsentObserver)
        userPropertyRepository?.registerObserver(userPropertyObserver)
    }

    private fun unregisterObservers() {
        userConsent?.unregisterObserver(userConsentObserver)
        userPropertyRepository?.unregisterObserver(userPropertyObserver)
    }

    private fun initializeUserProperties() {
        // With no repository the list is empty and nothing is pushed.
        val userProperties: ArrayList<UserProperty> = userPropertyRepository?.userProperties ?: ArrayList<UserProperty>()
        for (userProperty in userProperties) {
            val name: String = userProperty.name
            setUserProperty(name, userProperty.value)
        }
    }

    private fun ensureInitialized() {
        // Throws on the first missing dependency, and both are set only by initialize.
        if (userConsent == null) throw RuntimeException("UserConsent must not be null")
        if (userPropertyRepository == null) throw RuntimeException("UserPropertyRepository must not be null")
    }

    init {
        // Runs after the property initializers above it and before the observer fields below,
        // which start null until initialize sets them.
        firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
        sessionUuid = uuidFactory.generateUuid()
    }

    /**
     * Stays null until initialize creates it, and registerObservers and unregisterObservers pass
     * both observers on as they are.
     */
    private var userConsentObserver: UserConsentObserver? = null
    private var userPropertyObserver: UserPropertyObserver? = null
}
