/*
 * Holds the dialog fragment it was handed and dismisses it when OK is clicked.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentactiveprogramdialog

import android.view.View

import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * The active-program conflict dialog; OK closes it.
 */
class HDAlignmentActiveProgramDialogViewModel : ViewModelBase() {

    /**
     * Null until initializeViews runs; because of the safe call, OK does nothing before that.
     */
    private var dialogFragment: DialogFragmentBase<HDAlignmentActiveProgramDialogViewModel>? = null

    fun initializeViews(dialogFragment: DialogFragmentBase<HDAlignmentActiveProgramDialogViewModel>) {
        this.dialogFragment = dialogFragment
    }

    fun onOkButtonClicked(view: View) {
        dialogFragment?.dismiss()
    }
}
