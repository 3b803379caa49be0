/*
 * Carries the title, the message and the low-battery flag for the battery dialog's layout, and
 * dismisses the dialog it was handed when OK is clicked.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog

import android.view.View

import androidx.databinding.Bindable

import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * The battery dialog's texts; OK closes it.
 */
class BatteryStateViewModel : ViewModelBase() {

    private var dialogFragment: DialogFragmentBase<BatteryStateViewModel>? = null

    /**
     * The Bindable getters let the layout read these values. The fragment sets them before it
     * binds this view model, so the first layout pass already sees them.
     */
    @get:Bindable var title: String? = null
    @get:Bindable var message: String? = null
    @get:Bindable var isBatteryLow: Boolean = false

    fun initializeViews(dialogFragment: DialogFragmentBase<BatteryStateViewModel>) {
        this.dialogFragment = dialogFragment
    }

    fun onOkButtonClicked(view: View) {
        dialogFragment?.dismiss()
    }
}
