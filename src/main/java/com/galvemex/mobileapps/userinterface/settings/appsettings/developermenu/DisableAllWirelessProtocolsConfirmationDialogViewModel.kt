/*
 * Handles the buttons of the wireless confirmation dialog. OK asks DeveloperService to disable all
 * wireless protocols, and both OK and Cancel dismiss the dialog passed in through initializeViews.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu

import com.galvemex.mobileapps.application.DeveloperService
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

class DisableAllWirelessProtocolsConfirmationDialogViewModel(private val developerService: DeveloperService) : ViewModelBase() {
    /**
     * It is set by initializeViews; a button handler that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogFragment: DialogFragmentBase<DisableAllWirelessProtocolsConfirmationDialogViewModel>

    fun initializeViews(dialogFragment: DialogFragmentBase<DisableAllWirelessProtocolsConfirmationDialogViewModel>) {
        this.dialogFragment = dialogFragment
    }

    fun onOkButtonClicked(view: android.view.View) {
        // The dialog is dismissed as soon as this call returns.
        developerService.disableAllWirelessProtocolsAsync()

        dialogFragment.dismiss()
    }

    fun onCancelButtonClicked(view: android.view.View) {
        dialogFragment.dismiss()
    }
}
