package com.galvemex.mobileapps.userinterface.settings;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.galvemex.mobileapps.platformabstraction.LogLevel;
import com.galvemex.mobileapps.platformabstraction.PlatformLogger;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsActivity;
import com.galvemex.mobileapps.userinterface.settings.devicecheck.DeviceCheckActivity;
import com.galvemex.mobileapps.userinterface.settings.feedback.FeedbackLauncherActivity;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsActivity;

/**
 * Controls the behaviour and state of the settings panel.
 */
public final class SettingsViewModel extends ViewModelBase {
    private ActivityManager activityManager;
    private PlatformLogger platformLogger;

    /**
     * Creates an instance of SettingsViewModel with the specified dependencies.
     *
     * @param activityManager Manages the current activity in the UI.
     * @param platformLogger Logs links that fail to launch.
     */
    public SettingsViewModel(ActivityManager activityManager, PlatformLogger platformLogger) {
        this.activityManager = activityManager;
        this.platformLogger = platformLogger;
    }

    /**
     * Called when the app settings button is clicked.
     *
     * @param view The view that was the source of the event.
     */
    public void onAppSettingsButtonClicked(View view) {
        activityManager.startActivity(AppSettingsActivity.class);
    }

    /**
     * Called when the hearing aids button is clicked.
     *
     * @param view The view that was the source of the event.
     */
    public void onHearingAidsButtonClicked(View view) {
        activityManager.startActivity(HearingAidsActivity.class);
    }

    /**
     * Called when the help button is clicked.
     *
     * @param view The view that was the source of the event.
     */
    public void onHelpButtonClicked(View view) {
        // The link string is resolved from the current activity's resources, so it follows that
        // activity's locale.
        showWebView(activityManager.getCurrentActivity().getString(R.string.support_link));
    }

    /**
     * Called when the device check button is clicked.
     *
     * @param view The view that was the source of the event.
     */
    public void onDeviceCheckButtonClicked(View view) {
        activityManager.startActivity(DeviceCheckActivity.class);
    }

    /**
     * Called when the Instructions for use link is clicked.
     * @param view The view that was the source of the event
     */
    public void onInstructionsForUseClicked(View view) {
        // Same path as help: the link string comes from the current activity and opens in a custom
        // tab.
        showWebView(activityManager.getCurrentActivity().getString(R.string.instructions_for_use_link));
    }

    /**
     * Called when the close button is clicked.
     *
     * @param view The view that was the source of the event.
     */
    public void onCloseButtonClicked(View view) {
        Activity currentActivity = activityManager.getCurrentActivity();
        // Only an exact SettingsActivity is finished, not a subclass. A close click while another
        // screen is current does nothing.
        if (currentActivity != null && currentActivity.getClass() == SettingsActivity.class) {
            currentActivity.finish();
        }
    }

    public void onFeedbackButtonClicked(View view) {
        activityManager.startActivity(FeedbackLauncherActivity.class);
    }

    private void showWebView(String link) {
        // Parsing and launching share one try block. Any exception, such as no app being able to
        // handle the URL, is logged rather than thrown to the click handler.
        try {
            final Uri uri = Uri.parse(link);
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            // The tab is launched from whichever activity is current at the moment of the click.
            customTabsIntent.launchUrl(activityManager.getCurrentActivity(), uri);
        }
        catch (Exception ex) {
            platformLogger.log(LogLevel.ERROR, "Failed to launch link: " + ex.getMessage());
        }
    }
}
