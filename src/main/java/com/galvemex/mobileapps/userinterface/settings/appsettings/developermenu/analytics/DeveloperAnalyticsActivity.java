/*
 * Hosts one DeveloperAnalyticsFragment in the toolbar single-fragment base and uses the
 * developeranalytics_title string as its title resource.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link DeveloperAnalyticsFragment}. */
public final class DeveloperAnalyticsActivity extends SingleFragmentToolbarActivityBase {

    public DeveloperAnalyticsActivity() {
        // The screen name passed here is ManualScreenName.ANALYTICS, and the fragment is created
        // fresh for each activity instance.
        super(new DeveloperAnalyticsFragment(), ManualScreenName.ANALYTICS);
    }

    @Override
    public int getActivityTitleResourceId() {
        return R.string.developeranalytics_title;
    }
}
