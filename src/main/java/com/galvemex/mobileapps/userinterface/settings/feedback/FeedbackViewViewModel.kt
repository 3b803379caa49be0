/*
 * Shows the feedback web page in a WebView taken from the fragment's binding. initializeViews
 * stores and configures the web view and sets a flag. start checks that flag and then loads the
 * address read from string resources.
 */
package com.galvemex.mobileapps.userinterface.settings.feedback

import android.webkit.WebView
import android.webkit.WebViewClient

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.databinding.FeedbackViewFragmentBinding

class FeedbackViewViewModel(private val activityManager: ActivityManager) : ViewModelBase() {

    private lateinit var webView: WebView
    private var areViewsInitialized: Boolean = false

    override fun start() {
        super.start()

        ensureViewsAreInitialized()

        showFeedbackPage()
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            // This fails early with a clear message instead of letting access to the lateinit
            // webView throw.
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    private fun showFeedbackPage() {
        val url = activityManager.currentActivity.getString(R.string.feedback_link)
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
    }

    fun initializeViews(binding: FeedbackViewFragmentBinding) {
        this.webView = binding.feedbackviewWebview
        webView.settings.javaScriptEnabled = true
        areViewsInitialized = true
    }
}
