/*
 * Runs the privacy policy step of the pairing workflow. The screen must call initializeViews
 * before start, or start throws. On every resume the policy HTML is read from a raw resource and
 * loaded into the web view of the current activity. Accepting the policy logs the event and opens
 * the data-sharing activity. The binding handed to initializeViews is not stored; only a flag
 * records that the call happened.
 */
package com.galvemex.mobileapps.userinterface.introduction;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep;
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory;
import com.galvemex.mobileapps.platformabstraction.LogLevel;
import com.galvemex.mobileapps.platformabstraction.PlatformLogger;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.databinding.IntroductionPrivacypolicyFragmentBinding;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingViewModelBase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class PrivacyPolicyViewModel extends PairingViewModelBase
{
    private final ActivityManager activityManager;
    private final PlatformLogger platformLogger;

    public PrivacyPolicyViewModel(final ActivityManager activityManager, final PlatformLogger platformLogger, final PairingWorkflowFactory pairingWorkflowFactory)
    {
        super(pairingWorkflowFactory);
        this.activityManager = activityManager;
        this.platformLogger = platformLogger;
    }

    /**
     * Set only by initializeViews and checked in start, so start fails fast when the screen
     * skipped that call.
     */
    private boolean areViewsInitialized;

    @Override
    public void start()
    {
        super.start();
        ensureViewsAreInitialized();
    }

    @Override
    public void resume()
    {
        super.resume();
        // The file is reloaded on each resume, so the web view gets its content again whenever the
        // screen comes back to the foreground.
        loadHtmlFile();
    }

    @Override
    protected PairingWorkflowStep getStepEnum()
    {
        return PairingWorkflowStep.PRIVACY_POLICY;
    }

    public void initializeViews(@NonNull final IntroductionPrivacypolicyFragmentBinding fragmentBinding)
    {
        areViewsInitialized = true;
    }

    private void ensureViewsAreInitialized()
    {
        if (!areViewsInitialized)
        {
            throw new RuntimeException("initializeViews must be called before the viewModel is started");
        }
    }

    public void onAcceptButtonClicked(@NonNull final View view)
    {
        platformLogger.log(LogLevel.INFO, "PrivacyPolicyViewModel:  Privacy policy accepted");
        activityManager.startActivity(DataSharingActivity.class);
    }

    private void loadHtmlFile() {
        Activity activity = activityManager.getCurrentActivity();
        // The web view is looked up in whichever activity is current, so this needs the privacy
        // policy layout to be on screen in that activity when resume runs.
        WebView webView = activity.findViewById(R.id.privacy_policy_webview);
        // Try-with-resources closes the reader and the stream even when reading fails; an
        // IOException is only logged, and the web view keeps whatever it showed before.
        try (final InputStream inputStream = activity.getResources().openRawResource(R.raw.privacy_policy);
             final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            final StringBuilder stringBuilder = new StringBuilder();

            String line;
            // readLine strips line terminators, so a newline is put back after each line; lines
            // "a" and "b" become "a", newline, "b", newline.
            while ((line = bufferedReader.readLine()) != null)
            {
                stringBuilder.append(line);
                stringBuilder.append("\n");
            }
            final String mimeType = "text/html";
            final String encoding = "UTF-8";
            // The page is loaded from the string with no base URL and no history URL, declared as
            // UTF-8 HTML.
            webView.loadDataWithBaseURL(null, stringBuilder.toString(), mimeType, encoding, null);
        } catch (IOException e) {
            platformLogger.log(LogLevel.ERROR, String.format("PrivacyPolicyViewModel:  Web view failed loading html file with error: %s", e.getMessage()));
        }
    }
}
