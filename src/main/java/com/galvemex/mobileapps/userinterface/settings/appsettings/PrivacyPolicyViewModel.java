/*
 * Shows a bundled HTML privacy policy in a web view as one step of the pairing workflow. The
 * screen must call initializeViews before start, which throws otherwise. Each resume then reads
 * the raw resource again and loads it into the web view found in the current activity. Read
 * failures are logged rather than thrown, and the web view is left as it was.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings;

import android.app.Activity;
import android.webkit.WebView;

import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep;
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory;
import com.galvemex.mobileapps.platformabstraction.LogLevel;
import com.galvemex.mobileapps.platformabstraction.PlatformLogger;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.databinding.AppsettingsPrivacypolicyFragmentBinding;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingViewModelBase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Controls the behaviour and state of the privacy policy screen.
 */
public final class PrivacyPolicyViewModel extends PairingViewModelBase {
    private boolean areViewsInitialized;
    private final ActivityManager activityManager;
    private final PlatformLogger platformLogger;

    /**
     * Creates an instance of PrivacyPolicyViewModel with the specified dependencies.
     * @param activityManager Manages the current activity in the UI.
     * @param platformLogger Provides logging functionality.
     * @param pairingWorkflowFactory Provides access to the pairing workflow
     */
    public PrivacyPolicyViewModel(
        ActivityManager activityManager,
        PlatformLogger platformLogger,
        PairingWorkflowFactory pairingWorkflowFactory
    ) {
        super(pairingWorkflowFactory);
        this.activityManager = activityManager;
        this.platformLogger = platformLogger;
    }

    @Override
    public void start() {
        super.start();
        ensureViewsAreInitialized();
    }

    @Override
    public void resume() {
        super.resume();
        // Loading on every resume, rather than once in start, means the page is read and reloaded
        // whenever the screen comes back to the foreground.
        loadHtmlFile();
    }

    @Override
    protected PairingWorkflowStep getStepEnum() {
        // Names PRIVACY_POLICY as the pairing workflow step this view model stands for.
        return PairingWorkflowStep.PRIVACY_POLICY;
    }

    /**
     * Initializes the view models associating it with the user interface and registering for the relevant user interface callbacks
     *
     * @param binding          The binding for the layout
     */
    public void initializeViews(AppsettingsPrivacypolicyFragmentBinding binding) {
        // The binding is not kept; the web view is looked up by id at load time instead, so only
        // the flag checked by start is set here.
        areViewsInitialized = true;
    }

    private void ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw new RuntimeException("initializeViews must be called before the viewModel is started");
        }
    }

    private void loadHtmlFile() {
        Activity activity = activityManager.getCurrentActivity();
        // Requires the current activity to hold a view with the privacy_policy_webview id, because
        // the result is used without a null check.
        WebView webView = activity.findViewById(R.id.privacy_policy_webview);

        // Try-with-resources closes the reader and the raw stream both on success and on
        // IOException; the reader decodes with the platform default charset.
        try (InputStream inputStream = activity.getResources().openRawResource(R.raw.privacy_policy);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                // readLine strips line terminators, so a newline is put back after each line to
                // keep the HTML's line structure, for example inside pre blocks.
                builder.append("\n");
            }
            // With a null base URL the WebView uses about:blank as the page origin, and the built
            // string is declared as text/html in UTF-8.
            webView.loadDataWithBaseURL(
                null,
                builder.toString(),
                "text/html",
                "UTF-8",
                null
            );
        } catch (IOException e) {
            platformLogger.log(LogLevel.ERROR, String.format("PrivacyPolicyViewModel: "
                            + " Web view failed loading html file with error: %s",
                    e.getMessage()));
        }
    }
}
