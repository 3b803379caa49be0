/*
 * Backs the message box layout with bindable texts and click handlers. The owning fragment must
 * call initializeViews before start, or start throws. Each click handler first notifies
 * dialogObserver, if one is set, with the pressed button, then dismisses the stored fragment.
 */
package com.galvemex.mobileapps.userinterface.common.controls.dialogs

import android.view.View

import androidx.databinding.Bindable

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

class MessageBoxViewModel : ViewModelBase() {

    private lateinit var dialogFragment: DialogFragmentBase<MessageBoxViewModel>
    /**
     * This flag guards the lateinit dialogFragment. start checks it, so a missing initializeViews
     * call fails early with a clear message instead of at the first click.
     */
    private var areViewsInitialized = false

    var dialogObserver: MessageBoxDialogFragment.MessageBoxDialogObserver? = null

    @get:Bindable var message: String? = null
    @get:Bindable var title: String? = null
    @get:Bindable var buttonOneText: String? = null
    @get:Bindable var buttonTwoText: String? = null

    override fun start() {
        super.start()
        ensureViewsAreInitialized()
    }

    fun initializeViews(dialogFragment: DialogFragmentBase<MessageBoxViewModel>) {
        this.dialogFragment = dialogFragment
        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if(!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    fun onButtonOneClicked(view: View) {
        dialogObserver?.onButtonClicked(MessageBoxDialogFragment.MessageBoxButton.BUTTON_ONE)
        dialogFragment.dismiss()
    }

    fun onButtonTwoClicked(view: View) {
        dialogObserver?.onButtonClicked(MessageBoxDialogFragment.MessageBoxButton.BUTTON_TWO)
        dialogFragment.dismiss()
    }
}
