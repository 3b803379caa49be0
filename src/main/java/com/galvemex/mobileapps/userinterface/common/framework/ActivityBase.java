/*
 * Base activity that locks the screen to portrait and registers itself with the application as the
 * current activity on both create and resume. On resume it also reports its screen name to the
 * analytics logger. It reads a transition name from its own manifest meta-data and applies those
 * enter and exit animations on resume and pause. It handles the toolbar home button and wraps the
 * location permission request in overridable hooks. onCreate must run first, because it sets the
 * activityTransition that onResume and onPause read.
 */
package com.galvemex.mobileapps.userinterface.common.framework;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityTransition;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;

public abstract class ActivityBase extends AppCompatActivity {
    private ActivityTransition activityTransition;
    private final ManualScreenName manualScreenName;
    /**
     * Request code for the location request; onRequestPermissionsResult reacts only to results
     * carrying this code.
     */
    private final int PERMISSION_ACCESS_COARSE_LOCATION = 1;

    public ActivityBase(ManualScreenName manualScreenName) {
        this.manualScreenName = manualScreenName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerActivity();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The meta-data key is itself a string resource. If the meta-data is missing, getMetaData
        // returns null and getTransition turns it into Default, so activityTransition is never
        // null after onCreate.
        activityTransition = getTransition(getMetaData(getString(R.string.activity_transition)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering again here makes the application point back at this activity when the user
        // returns to it from another one.
        registerActivity();
        ViewModelResolver.getAnalyticsLogger().setCurrentScreen(this, manualScreenName, null);
        // Default means the system's own animation is left unchanged.
        if (!activityTransition.equals(ActivityTransition.Default)) {
            // On resume this activity plays the enter animation while the one it covers plays the
            // stay animation; onPause plays the mirror pair.
            overridePendingTransition(activityTransition.getEnter(), activityTransition.getStay());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!activityTransition.equals(ActivityTransition.Default)) {
            overridePendingTransition(activityTransition.getStay(), activityTransition.getExit());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the toolbar up arrow; the call still falls through to super, so the
        // return value is always super's.
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * True only when both the coarse and the fine location permissions are granted.
     */
    public boolean isCoarseLocationGranted() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestCoarseLocationPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ACCESS_COARSE_LOCATION);
    }

    /**
     * Empty hook for subclasses, called when the first result of the location request is granted.
     */
    public void onCoarseLocationPermissionGranted() {
    }

    public void onCoarseLocationPermissionDenied() {
        // After a denial, the rationale flag is false for both permissions when the user has
        // chosen not to be asked again or the device forbids the request; only then is the
        // never-ask hook called.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) && !ActivityCompat
                .shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            onNeverAskCoarseLocationPermission();
        }
    }

    public void onNeverAskCoarseLocationPermission() {
    }

    /**
     * True only while resumed, so a paused or stopped activity reports false.
     */
    public boolean isValid() {
        Lifecycle lifecycle = super.getLifecycle();
        return lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * valueOf throws for an unknown name and for null, and both cases fall back to Default; for
     * example, a meta-data value of "Foo" gives Default.
     */
    private ActivityTransition getTransition(String transitionName) {
        try {
            return ActivityTransition.valueOf(transitionName);
        } catch (Exception x) {
            return ActivityTransition.Default;
        }
    }

    /**
     * Returns null when the activity has no meta-data bundle or the key is absent.
     */
    private String getMetaData(String key) {
        try {
            ActivityInfo activityInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            Bundle bundle = activityInfo.metaData;
            if (bundle != null) {
                return bundle.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pops one fragment back-stack entry if there is one; otherwise it finishes the activity.
     */
    private void navigateBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    private void registerActivity() {
        com.galvemex.mobileapps.userinterface.Application.registerCurrentActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_ACCESS_COARSE_LOCATION) {
            // Only the first result is checked, and it belongs to the coarse permission by request
            // order. An empty array, as on a cancelled request, calls neither hook.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onCoarseLocationPermissionGranted();
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                onCoarseLocationPermissionDenied();
            }
        }
    }
}
