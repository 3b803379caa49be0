/*
 * Holds the error dialog's bindable title and message and a reference to the dialog's fragment,
 * which the OK handler dismisses. If initializeViews was never called, pressing OK does nothing.
 */
package com.galvemex.mobileapps.userinterface.common.controls.dialogs.error

import android.view.View

import androidx.databinding.Bindable

import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

class ErrorDialogViewModel : ViewModelBase() {

    private var dialogFragment: DialogFragmentBase<ErrorDialogViewModel>? = null

    @get:Bindable var title: String? = null
    @get:Bindable var message: String? = null

    fun initializeViews(dialogFragment: DialogFragmentBase<ErrorDialogViewModel>) {
        this.dialogFragment = dialogFragment
    }

    fun onOkButtonClicked(view: View) {
        dialogFragment?.dismiss()
    }
}
