/*
 * Backs the pairing instructions dialog: it exposes which animation the layout plays and closes
 * the dialog on request. isRechargeableHi picks the animation resource: true gives
 * R.raw.bt_instructions02 and false gives R.raw.bt_instructions01. initializeViews must be called
 * with the owning fragment before start, or start throws RuntimeException.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow

import android.view.View

import androidx.databinding.Bindable

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * View model for the pairing instructions dialog.
 */
class PairingInstructionsViewModel : ViewModelBase() {

    lateinit private var dialogFragment: DialogFragmentBase<PairingInstructionsViewModel>

    private var areViewsInitialized = false

    /** Set to true to show instructions for rechargeable Hi's, otherwise set to false. */
    @get:Bindable
    var isRechargeableHi = false

    /**
     * Computed on every read, so it reflects whatever isRechargeableHi holds when the binding
     * evaluates it.
     */
    @Suppress("unused") // Referenced by binding layout
    @get:Bindable
    val animationResourceId: Int
        get() = if (isRechargeableHi) {
            R.raw.bt_instructions02
        } else {
            R.raw.bt_instructions01
        }

    override fun start() {
        super.start()

        ensureViewsAreInitialized()
    }

    fun onCloseButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dialogFragment.dismiss()
    }

    fun initializeViews(dialogFragment: DialogFragmentBase<PairingInstructionsViewModel>) {
        this.dialogFragment = dialogFragment

        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }
}
