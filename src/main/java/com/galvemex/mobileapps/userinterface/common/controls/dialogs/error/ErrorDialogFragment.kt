/*
 * Builds an error dialog whose title and message travel in the fragment's arguments bundle, so
 * they come back when the system recreates the fragment. onCreateView reads them into a newly
 * resolved view model and binds it to the layout. The window gets a transparent background and,
 * through the base class, full screen width.
 */
package com.galvemex.mobileapps.userinterface.common.controls.dialogs.error

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.ErrorDialogfragmentBinding

/**
 * Shows an error message with an OK button. Without a title the generic error title is shown.
 */
class ErrorDialogFragment : DialogFragmentBase<ErrorDialogViewModel>() {

    companion object {
        private const val TITLE_KEY = "Title"
        private const val MESSAGE_KEY = "Message"

        @JvmStatic
        fun getInstance(title: String?, message: String, side: ActionSide): ErrorDialogFragment {
            val dialogFragment = ErrorDialogFragment()
            // Fragments are recreated through the no-argument constructor, so the texts must be
            // passed in arguments rather than in fields.
            dialogFragment.arguments = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(MESSAGE_KEY, message)
            }
            return dialogFragment
        }

        @JvmStatic
        fun getInstance(message: String, side: ActionSide): ErrorDialogFragment = getInstance(null, message, side)
    }

    override fun getIsWidthMatchParent(): Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clears the default window background so only the inflated layout is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ErrorDialogfragmentBinding>(inflater, R.layout.error_dialogfragment, container, false)
        // The view model must be assigned here, because DialogFragmentBase calls its lifecycle
        // methods from onViewCreated onward. initializeViews gives it this fragment so that the OK
        // handler can dismiss the dialog.
        viewModel = ViewModelResolver.resolve(ErrorDialogViewModel::class.java)
        viewModel.initializeViews(this)
        // A null title, as passed by the message-only getInstance, falls back to the generic error
        // title. A missing message shows as an empty string.
        viewModel.title = arguments?.getString(TITLE_KEY) ?: getString(R.string.errordialog_title)
        viewModel.message = arguments?.getString(MESSAGE_KEY) ?: ""
        binding.viewModel = viewModel
        return binding.root
    }
}
