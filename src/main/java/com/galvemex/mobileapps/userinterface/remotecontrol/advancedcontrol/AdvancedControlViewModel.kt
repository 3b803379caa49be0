/*
 * Keeps the dialog fragment it was given and dismisses that fragment when Close is clicked.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.advancedcontrol

import android.view.View

import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * The advanced-control dialog; Close closes it.
 */
class AdvancedControlViewModel : ViewModelBase() {

    /**
     * Null until initializeViews runs; because of the safe call, a click before that does nothing.
     */
    private var dialogFragment: DialogFragmentBase<AdvancedControlViewModel>? = null

    fun initializeViews(dialogFragment: DialogFragmentBase<AdvancedControlViewModel>) {
        this.dialogFragment = dialogFragment
    }

    fun onCloseButtonClicked(view: View) {
        dialogFragment?.dismiss()
    }
}
