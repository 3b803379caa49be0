/*
 * Builds the feedback page view. It inflates the data-binding layout, resolves a
 * FeedbackViewViewModel and gives it the binding's web view before exposing the view model to the
 * layout.
 */
package com.galvemex.mobileapps.userinterface.settings.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.FeedbackViewFragmentBinding

class FeedbackViewFragment : FragmentBase<FeedbackViewViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FeedbackViewFragmentBinding>(inflater, R.layout.feedback_view_fragment, container, false)
        this.viewModel = ViewModelResolver.resolve(FeedbackViewViewModel::class.java)
        // This must run before the view model's start(), which throws a RuntimeException if the
        // web view has not been handed over yet.
        this.viewModel.initializeViews(binding)
        binding.viewModel = viewModel
        return binding.root
    }
}
