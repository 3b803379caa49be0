/*
 * Backs a dialog that offers to sync the auto-on setting. While the view model is between start
 * and stop, a device-config observer keeps a flag recording whether the sync-auto-on state is
 * supported and available. The sync button always dismisses the dialog, then starts the sync only
 * when that flag is set. initializeViews must supply the dialog fragment before start, which
 * throws otherwise.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentautoonoutofcharger

import android.view.View
import com.galvemex.mobileapps.application.DeviceConfigService
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.serviceobservers.DeviceConfigServiceObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.isSupportedAndAvailable

class HDAlignmentAutoOnOutOfChargerDialogViewModel(private val deviceConfigService: DeviceConfigService) : ViewModelBase() {

    /**
     * This is set only by initializeViews, so clicking the button before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogFragment: DialogFragmentBase<HDAlignmentAutoOnOutOfChargerDialogViewModel>

    /**
     * Only the third callback argument is used, and a null state counts as unavailable.
     */
    private val deviceConfigServiceObserver = DeviceConfigServiceObserver{_, _, syncAutoOnState, _, _, _ ->
        canExecuteSyncAutoOn = syncAutoOnState?.isSupportedAndAvailable() ?: false
    }

    private var areViewsInitialized: Boolean = false
    /**
     * The flag starts false, so a click before the observer first reports anything only dismisses
     * the dialog.
     */
    private var canExecuteSyncAutoOn: Boolean = false


    override fun start() {
        super.start()
        ensureViewsAreInitialized()
        registerObservers()
    }

    override fun stop() {
        super.stop()
        unregisterObservers()
    }

    fun initializeViews(dialogFragment: DialogFragmentBase<HDAlignmentAutoOnOutOfChargerDialogViewModel>) {
        this.dialogFragment = dialogFragment
        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        // At this point in the ViewModel's lifecycle, the views should already be initialized.
        // If they are not, the ViewModel is not properly set up.
        if (!areViewsInitialized)
            throw RuntimeException("initializeViews must be called before the viewModel is started")
    }

    private fun registerObservers() {
        // Registration is asynchronous, so the flag can still be false right after start.
        deviceConfigService.registerObserverAsync(deviceConfigServiceObserver)
    }

    private fun unregisterObservers() {
        deviceConfigService.unregisterObserverAsync(deviceConfigServiceObserver)
    }

    fun onSynchButtonClicked(view: View) {
        // The dialog is dismissed whether or not the sync is allowed.
        dialogFragment.dismiss()
        if (canExecuteSyncAutoOn) {
            deviceConfigService.syncAutoOnAsync()
        }
    }
}
