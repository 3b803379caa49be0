/*
 * Drives a dialog that introduces volume control and lets the user either skip it or move on to a
 * volume tutorial. The dialog passes itself to initializeViews before start runs, and start throws
 * if that has not happened. Both click handlers then dismiss that stored dialog, and the tips
 * handler also opens a new tutorial dialog on the current activity.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.welcome;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;

import com.galvemex.mobileapps.platformabstraction.KeyValueStore;
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.common.utility.FragmentActivityExtensionKt;
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.tutorial.VolumeTutorialDialogFragment;

public final class VolumeControlWelcomeViewModel extends ViewModelBase {
    private ActivityManager activityManager;
    private KeyValueStore keyValueStore;
    private DialogFragmentBase<VolumeControlWelcomeViewModel> dialogFragment;

    private boolean areViewsInitialized;
    private String message;

    public VolumeControlWelcomeViewModel(
            ActivityManager activityManager,
            KeyValueStore keyValueStore
    ) {
        this.activityManager = activityManager;
        this.keyValueStore = keyValueStore;
    }

    @Override
    public void start() {
        super.start();
        ensureViewsAreInitialized();
    }

    /**
     * Stores the hosting dialog that both click handlers later dismiss, and sets the flag that
     * start checks, so it must be called before start.
     */
    public void initializeViews(DialogFragmentBase<VolumeControlWelcomeViewModel> dialogFragment) {
        this.dialogFragment = dialogFragment;
        areViewsInitialized = true;
    }

    private void ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw new RuntimeException("initializeViews must be called before the viewModel is started");
        }
    }

    public void onShowTipsButtonClicked(View view) {
        dialogFragment.dismiss();

        // The cast requires the current activity to be an AppCompatActivity, because the tutorial
        // is shown through its support fragment manager; any other activity type makes it throw
        // ClassCastException.
        final AppCompatActivity currentActivity = (AppCompatActivity) activityManager.getCurrentActivity();
        final FragmentManager fragmentManager = currentActivity.getSupportFragmentManager();

        VolumeTutorialDialogFragment fragment = new VolumeTutorialDialogFragment();

        // The tutorial is shown only when isValid accepts the activity; otherwise the welcome
        // dialog is still dismissed and nothing replaces it.
        if (FragmentActivityExtensionKt.isValid(currentActivity)) {
            fragment.show(fragmentManager, "VolumeTutorialDialogFragment");
        }
    }

    public void onSkipButtonClicked(View view) {
        dialogFragment.dismiss();
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
