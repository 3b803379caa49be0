/*
 * Hosts the app settings fragment in a single-fragment activity with a toolbar. It passes a new
 * AppSettingsFragment and the app-settings screen name to the base constructor and supplies
 * appsettings_title as the activity title.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link AppSettingsFragment}. */
public final class AppSettingsActivity extends SingleFragmentToolbarActivityBase {

    public AppSettingsActivity() {
        super(new AppSettingsFragment(), ManualScreenName.APP_SETTINGS);
    }

    @Override
    public int getActivityTitleResourceId() {
        return R.string.appsettings_title;
    }
}
