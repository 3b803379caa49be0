/*
 * Shows a full-width dialog with a title and message supplied by the caller, on a transparent
 * window background, backed by PairingIncompatibleDeviceViewModel. Callers create it through
 * newInstance, which stores both strings in the arguments bundle. onCreate reads them back into
 * fields. onCreateView then resolves the view model, hands it this fragment and both strings, and
 * binds it to the inflated layout. Because the strings travel in the arguments, they come back
 * when the system recreates the fragment.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PairingIncompatibledeviceDialogfragmentBinding

class PairingIncompatibleDeviceDialogFragment : DialogFragmentBase<PairingIncompatibleDeviceViewModel>() {

    companion object {
        private const val MESSAGE_KEY = "Message"
        private const val TITLE_KEY = "Title"

        /**
         * Use this instead of the constructor: a fragment recreated by the system gets back only
         * its arguments, so values passed any other way would be lost.
         */
        fun newInstance(message: String, title: String): PairingIncompatibleDeviceDialogFragment {
            val fragment = PairingIncompatibleDeviceDialogFragment()
            val args = Bundle()
            args.putString(MESSAGE_KEY, message)
            args.putString(TITLE_KEY, title)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit private var message: String
    lateinit private var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle or key yields an empty string, so the lateinit fields are set
        // before onCreateView reads them.
        message = arguments?.getString(MESSAGE_KEY, "") ?: ""
        title = arguments?.getString(TITLE_KEY, "") ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clearing the window background leaves only the inflated layout to draw a background; the
        // !! throws if the dialog has no window.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun getIsWidthMatchParent(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment using data binding
        val binding = DataBindingUtil.inflate<PairingIncompatibledeviceDialogfragmentBinding>(
            inflater,
            R.layout.pairing_incompatibledevice_dialogfragment, container, false
        )

        // initializeViews must run before the view model's start, which otherwise throws. Message
        // and title are copied before the binding gets the view model, so the first bind already
        // shows them.
        viewModel = ViewModelResolver.resolve(PairingIncompatibleDeviceViewModel::class.java)
        viewModel.initializeViews(this)
        viewModel.message = message
        viewModel.title = title
        binding.viewModel = viewModel

        return binding.root
    }
}
