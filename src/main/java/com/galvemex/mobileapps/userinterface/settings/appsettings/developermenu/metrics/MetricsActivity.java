/*
 * Hosts one MetricsFragment in the toolbar single-fragment base, with the metrics screen name and
 * the metrics_title string as its title resource.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link MetricsFragment}. */
public final class MetricsActivity extends SingleFragmentToolbarActivityBase {

    public MetricsActivity() {
        // The fragment is created per activity instance and passed to the base constructor.
        super(new MetricsFragment(), ManualScreenName.METRICS);
    }

    @Override
    public int getActivityTitleResourceId() {
        return R.string.metrics_title;
    }
}
