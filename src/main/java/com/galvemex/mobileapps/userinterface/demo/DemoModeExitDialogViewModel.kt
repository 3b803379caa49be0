/*
 * Backs the dialog for leaving demo mode. The dialog fragment passes itself to initializeViews.
 * After that, OK turns demo mode off, closes the dialog and starts the full pairing workflow on
 * the current activity, while Cancel only closes the dialog.
 */
package com.galvemex.mobileapps.userinterface.demo

import android.view.View
import com.galvemex.mobileapps.application.DemoService
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.databinding.DemomodeexitDialogBinding
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingWorkflowDispatcher

class DemoModeExitDialogViewModel(
    private val demoService: DemoService,
    private val activityManager: ActivityManager,
    private val pairingWorkflowDispatcher: PairingWorkflowDispatcher
) : ViewModelBase() {
    /**
     * Null until initializeViews runs; until then both buttons skip the dismiss through the safe
     * call.
     */
    private var dialogFragment: DialogFragmentBase<DemoModeExitDialogViewModel>? = null

    fun initializeViews(
        binding: DemomodeexitDialogBinding,
        dialogFragment: DialogFragmentBase<DemoModeExitDialogViewModel>
    ) {
        this.dialogFragment = dialogFragment
    }

    fun onOkButtonClicked(view: View) {
        demoService.setIsEnabledAsync(false)
        dialogFragment?.dismiss()
        pairingWorkflowDispatcher.startFullWorkflow(activityManager.currentActivity)
    }

    fun onCancelButtonClicked(view: View) {
        dialogFragment?.dismiss()
    }
}
