/*
 * Shows a confirmation dialog for resetting analytics data by binding a resolved
 * AnalyticsResetConfirmationDialogViewModel to a data-bound layout. The view model gets this
 * fragment before the layout is bound, so its OK and Cancel handlers can dismiss the dialog.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.AnalyticsResetConfirmationDialogBinding

/**
 * Dialog fragment to handle analytics reset data.
 */
class AnalyticsResetConfirmationDialogFragment : DialogFragmentBase<AnalyticsResetConfirmationDialogViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelResolver.resolve(AnalyticsResetConfirmationDialogViewModel::class.java)
        // This must run before any button can be clicked, because the view model's click handlers
        // dismiss the dialog through the fragment reference set here.
        viewModel.initializeViews(this)

        val binding = DataBindingUtil.inflate<AnalyticsResetConfirmationDialogBinding>(inflater, R.layout.analytics_reset_confirmation_dialog, container, false)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun getIsWidthMatchParent(): Boolean {
        return false
    }
}
