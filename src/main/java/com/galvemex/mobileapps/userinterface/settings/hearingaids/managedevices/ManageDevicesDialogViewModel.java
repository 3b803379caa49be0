package com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.common.utility.FragmentActivityExtensionKt;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingWorkflowDispatcher;
import com.galvemex.mobileapps.userinterface.settings.SettingsSpinnerFragment;

/**
 * {@link ManageDevicesDialogFragment}'s viewModel
 */
public final class ManageDevicesDialogViewModel extends ViewModelBase {
  private ActivityManager activityManager;
  private PairingWorkflowDispatcher pairingWorkflowDispatcher;
  private boolean areViewsInitialized;
  private DialogFragmentBase<ManageDevicesDialogViewModel> dialogFragment;

  /**
   * {@link ManageDevicesDialogViewModel}'s constructor
   * @param activityManager injected activity manager instance
   * @param pairingWorkflowDispatcher injected pairing work flow dispatcher instance
   */
  public ManageDevicesDialogViewModel(ActivityManager activityManager, PairingWorkflowDispatcher pairingWorkflowDispatcher) {
    this.activityManager = activityManager;
    this.pairingWorkflowDispatcher = pairingWorkflowDispatcher;
  }

  @Override
  public void start() {
    super.start();
    ensureViewsAreInitialized();
  }

  /**
   * Initialize views.
   * @param dialogFragment provided dialog fragment.
   */
  public void initializeViews(DialogFragmentBase<ManageDevicesDialogViewModel> dialogFragment) {
    this.dialogFragment = dialogFragment;
    areViewsInitialized = true;
  }

  /**
   * Guards start(). Both click handlers dereference dialogFragment, so initializeViews must have
   * supplied it before the dialog can be used.
   */
  private void ensureViewsAreInitialized() {
    if (!areViewsInitialized) {
      throw new RuntimeException("initializeViews must be called before the viewModel is started");
    }
  }

  private void showSpinnerFragment() {
    // The cast expects ManageDevicesActivity to be current. Any other activity type throws
    // ClassCastException here.
    ManageDevicesActivity activity = (ManageDevicesActivity) activityManager.getCurrentActivity();

    FragmentManager fm = activity.getSupportFragmentManager();

    // If a spinner is already showing under this tag, it is kept and a second one is not stacked
    // on top.
    if (fm.findFragmentByTag("SettingsSpinnerFragment") != null) {
      return;
    }

    SettingsSpinnerFragment pairSpinnerFragment = new SettingsSpinnerFragment();
    // The spinner is not cancelable, so the user cannot dismiss it while pairing runs.
    pairSpinnerFragment.setCancelable(false);
    // If the activity is no longer valid, no spinner is shown, but pairing still starts below.
    if (FragmentActivityExtensionKt.isValid(activity)) {
      pairSpinnerFragment.show(fm, "SettingsSpinnerFragment");
    }
  }

  /**
   * Sets the action, which should be performed when the confirm button is clicked.
   * @param view The button, which was clicked.
   */
  public void onConfirmButtonClicked(View view) {
    // The order matters. The dialog closes, the spinner appears, earlier pairings are removed, and
    // only then does pairing start on the current activity.
    dialogFragment.dismiss();
    showSpinnerFragment();
    pairingWorkflowDispatcher.removePreviousPairings();
    pairingWorkflowDispatcher.startPairingOnly(activityManager.getCurrentActivity());
  }

  /**
   * Sets the action, which should be performed when the cancel button is clicked.
   * @param view The button, which was clicked.
   */
  public void onCancelButtonClicked(View view) {
    dialogFragment.dismiss();
  }
}
