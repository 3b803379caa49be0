/*
 * Builds the battery message dialog. newInstance packs the message, the title and the low-battery
 * flag into the fragment's arguments, and onCreateView reads them back into the view model before
 * binding. Keeping the values in the arguments bundle, rather than in fields, lets them be read
 * again when the system recreates the fragment.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.BatterystateDialogfragmentBinding

/**
 * A battery message with its title; a low-battery message also shows the empty battery.
 */
class BatteryStateDialogFragment : DialogFragmentBase<BatteryStateViewModel>() {

    /**
     * The keys are shared by newInstance and onCreateView; changing one here changes both the
     * writer and the reader.
     */
    companion object {
        private const val MESSAGE_KEY = "Message"
        private const val TITLE_KEY = "Title"
        private const val IS_BATTERY_LOW_KEY = "IsBatteryLow"

        @JvmStatic
        fun newInstance(message: String, title: String, isBatteryLow: Boolean): BatteryStateDialogFragment {
            val dialogFragment = BatteryStateDialogFragment()
            dialogFragment.arguments = Bundle().apply {
                putString(MESSAGE_KEY, message)
                putString(TITLE_KEY, title)
                putBoolean(IS_BATTERY_LOW_KEY, isBatteryLow)
            }
            return dialogFragment
        }
    }

    override fun getIsWidthMatchParent(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BatterystateDialogfragmentBinding>(inflater, R.layout.batterystate_dialogfragment, container, false)
        viewModel = ViewModelResolver.resolve(BatteryStateViewModel::class.java)
        viewModel.initializeViews(this)
        // The arguments are read with safe calls, so a fragment created without newInstance gets a
        // null title and a null message.
        viewModel.title = arguments?.getString(TITLE_KEY)
        viewModel.message = arguments?.getString(MESSAGE_KEY)
        // getBoolean itself gives false for a missing key; the elvis covers a null arguments
        // bundle.
        viewModel.isBatteryLow = arguments?.getBoolean(IS_BATTERY_LOW_KEY) ?: false
        binding.viewModel = viewModel
        return binding.root
    }
}
