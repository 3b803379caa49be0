/*
 * Holds the bindable title and message for the incompatible-device dialog and closes that dialog
 * when its close button is clicked. The owning fragment must call initializeViews with itself
 * before start runs. start checks the flag set there and throws RuntimeException if it is missing,
 * since onCloseButtonClicked needs the stored fragment.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow

import android.view.View

import androidx.databinding.Bindable

import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * View model for the device not compatible dialog.
 */
class PairingIncompatibleDeviceViewModel : ViewModelBase() {
    lateinit private var dialogFragment: DialogFragmentBase<PairingIncompatibleDeviceViewModel>

    private var areViewsInitialized: Boolean = false

    @get:Bindable
    var message: String? = null

    @get:Bindable
    var title: String? = null

    override fun start() {
        super.start()

        ensureViewsAreInitialized()
    }

    fun onCloseButtonClicked(view: View) {
        dialogFragment.dismiss()
    }

    fun initializeViews(dialogFragment: DialogFragmentBase<PairingIncompatibleDeviceViewModel>) {
        this.dialogFragment = dialogFragment

        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }
}
