/*
 * Shows a full-width, two-button message box whose texts travel in the fragment arguments.
 * newInstance stores the message, title and both button labels in a Bundle. onCreate reads them
 * back, and onCreateView inflates the layout, resolves a MessageBoxViewModel, hands it this
 * fragment, the texts and dialogObserver, then binds it. Clicks are handled by the view model,
 * which reports the pressed button and dismisses this dialog. dialogObserver is a plain field, not
 * an argument, so it reaches the view model only if it is set before onCreateView runs.
 */
package com.galvemex.mobileapps.userinterface.common.controls.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.MessageboxDialogfragmentBinding

class MessageBoxDialogFragment : DialogFragmentBase<MessageBoxViewModel>() {

    companion object {
        /**
         * These keys are shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val MESSAGE_KEY = "Message"
        private const val TITLE_KEY = "Title"
        private const val BUTTON_ONE_KEY = "ButtonOne"
        private const val BUTTON_TWO_KEY = "ButtonTwo"

        /**
         * Use this instead of the constructor so the texts survive re-creation, when the system
         * calls the no-argument constructor and restores the arguments.
         */
        fun newInstance(message: String, title: String, buttonOne: String, buttonTwo: String): MessageBoxDialogFragment {

            val dialogFragment = MessageBoxDialogFragment()

            val arguments = Bundle()
                .apply {
                    putString(MESSAGE_KEY, message)
                    putString(TITLE_KEY, title)
                    putString(BUTTON_ONE_KEY, buttonOne)
                    putString(BUTTON_TWO_KEY, buttonTwo)
                }

            dialogFragment.arguments = arguments

            return dialogFragment
        }
    }

    /**
     * Tells the observer which button was pressed. BUTTON_ONE carries the buttonOne label and
     * BUTTON_TWO the buttonTwo label.
     */
    enum class MessageBoxButton
    {
        BUTTON_ONE,
        BUTTON_TWO
    }

    interface MessageBoxDialogObserver
    {
        fun onButtonClicked(button: MessageBoxButton)
    }

    /**
     * This is copied into the view model once, in onCreateView, so assigning it afterwards does
     * not reach the open dialog.
     */
    var dialogObserver: MessageBoxDialogObserver? = null

    override fun getIsWidthMatchParent(): Boolean { return true }

    private lateinit var message: String
    private lateinit var title: String
    private lateinit var buttonOneText: String
    private lateinit var buttonTwoText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments
        // A missing Bundle and a missing key both yield an empty string, so every lateinit field
        // is set before onCreateView reads it.
        message = arguments?.getString(MESSAGE_KEY, "") ?: ""
        title = arguments?.getString(TITLE_KEY, "") ?: ""
        buttonOneText = arguments?.getString(BUTTON_ONE_KEY, "") ?: ""
        buttonTwoText = arguments?.getString(BUTTON_TWO_KEY, "") ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Make the dialog window background transparent
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the default window background so only the inflated layout draws.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate databinding and resolve viewModel
        val binding = DataBindingUtil
                .inflate<MessageboxDialogfragmentBinding>(
                inflater,
                R.layout.messagebox_dialogfragment,
                container,
                false)

        viewModel = ViewModelResolver.resolve<MessageBoxViewModel>(MessageBoxViewModel::class.java)

        // initializeViews must run before the view model's start, which throws otherwise. The
        // this@ labels read the fragment's fields, which share names with the view model's
        // properties.
        viewModel.run {

            // Initialize views with arguments
            initializeViews(this@MessageBoxDialogFragment)
            this.message = this@MessageBoxDialogFragment.message
            this.title = this@MessageBoxDialogFragment.title
            buttonOneText = this@MessageBoxDialogFragment.buttonOneText
            buttonTwoText = this@MessageBoxDialogFragment.buttonTwoText

            // Attach observer
            dialogObserver = this@MessageBoxDialogFragment.dialogObserver
        }

        // Exposes the view model to the layout's binding expressions. The view was inflated with
        // attachToParent set to false, so the dialog attaches it.
        binding.viewModel = viewModel
        return binding.root
    }
}
