package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.idledialog

import android.view.View
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.platformabstraction.ApplicationState
import com.galvemex.mobileapps.platformabstraction.ApplicationStateProvider
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.analytics.AnalyticsDispatcher

/**
 * ViewModel for the idle dialog.
 */
class IdleDialogViewModel(
    private val connectionService: ConnectionService,
    private val applicationStateProvider: ApplicationStateProvider,
    private val analyticsDispatcher: AnalyticsDispatcher
) : ViewModelBase(){

    /**
     * Assigned only by initializeViews; start throws before any use if it was never called.
     */
    private lateinit var dialogFragment: DialogFragmentBase<IdleDialogViewModel>
    private var areViewsInitialized: Boolean = false

    override fun start() {
        super.start()
        ensureViewsAreInitialized()

        // Dismiss the dialog right away if the application is in the background.
        if (applicationStateProvider.getApplicationState() == ApplicationState.BACKGROUND) {
            dialogFragment.dismiss()
        }
    }

    override fun stop() {
        super.stop()

        // Dismiss the dialog without saving its state if the application is in the background.
        if (applicationStateProvider.getApplicationState() == ApplicationState.BACKGROUND) {
            // Once the app is in the background the instance state may already be saved, and a
            // plain dismiss could then throw, so state loss is accepted here.
            dialogFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Must be called before start, or start throws.
     */
    fun initializeViews(dialogFragment: DialogFragmentBase<IdleDialogViewModel>) {
        this.dialogFragment = dialogFragment
        areViewsInitialized = true
    }

    /**
     * Ensures the UI references have been set.
     */
    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    /**
     * Event handler for the reconnect button click.
     */
    fun onReconnectButtonClicked(view: View) {
        // The dialog is dismissed before connecting.
        dialogFragment.dismiss()

        // Logged after the dismiss so the event is recorded even if connecting fails.
        analyticsDispatcher.logEventAsync(Event.connectingRetry, null)

        connectionService.connectAsync()
    }

    /**
     * Event handler for the dismiss button click.
     */
    fun onDismissButtonClicked(view: View) {
        dialogFragment.dismiss()
    }


}
