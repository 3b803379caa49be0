/*
 * Starts the app process: it loads a native library, fills the shared dependency container through
 * AppProjectConfigurator and hands that container to ViewModelResolver. It then enables
 * Crashlytics collection unless the user's consent has opt-out enabled, and follows later consent
 * changes through an observer.
 */
package com.galvemex.mobileapps.userinterface

import android.app.Activity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.applicationstaterepository.UserConsentObserver
import com.galvemex.mobileapps.bootstrapper.impl.ContainerBootstrapper
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.userinterface.common.utility.ActivityWrapper
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver

import kotlin.jvm.JvmStatic

class Application : android.app.Application() {

    companion object {

        /**
         * Lives in the companion, so one container serves the whole process and
         * registerCurrentActivity can reach it without an Application instance.
         */
        private val container = Container()

        @JvmStatic
        fun registerCurrentActivity(activity: Activity) {
            // Each call registers a new wrapper under the ActivityWrapper key, where configure put
            // the wrapper holding null.
            container.registerSingletonInstance(ActivityWrapper(activity), ActivityWrapper::class.java)
        }

    }

    lateinit var userConsent: UserConsent

    override fun onCreate() {
        super.onCreate()

        System.loadLibrary("CalaisCommonPackage")

        val containerBootstrapper = ContainerBootstrapper()
        containerBootstrapper.bootstrap(container, container, AppProjectConfigurator(applicationContext, this))

        ViewModelResolver.initialize(container)

        userConsent = container.resolve(UserConsent::class.java)
        // At startup collection is only ever switched on, never off; with opt-out enabled no
        // Crashlytics call is made here.
        if (!userConsent.isOptOutEnabled) {
            enableCrashlytics()
        }
        userConsent.registerObserver(userConsentObserver)
    }

    override fun onTerminate() {
        super.onTerminate()
        // userConsent is lateinit, so this relies on onCreate having assigned it first.
        userConsent.unregisterObserver(userConsentObserver)
    }

    private fun enableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    /**
     * Initialized during construction, before onCreate registers it. A change to false enables
     * collection; a change to true turns it off.
     */
    private val userConsentObserver = object : UserConsentObserver {
        override fun onOptOutEnabledChanged(value: Boolean) {
            if (!value)
                enableCrashlytics()
            else
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        }
    }
}
