/*
 * Hosts the analytics fragment in a single-fragment activity with a toolbar. It passes a new
 * AnalyticsFragment and the analytics screen name to the base constructor and supplies
 * analytics_title as the activity title.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link AnalyticsFragment}. */
public final class AnalyticsActivity extends SingleFragmentToolbarActivityBase {

    public AnalyticsActivity() {
        super(new AnalyticsFragment(), ManualScreenName.ANALYTICS);
    }

    @Override
    public int getActivityTitleResourceId() {
        return R.string.analytics_title;
    }
}
