/*
 * Hosts one StatisticsFragment in the toolbar single-fragment base, with the statistics screen
 * name and the statistics_title string as its title resource.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.statistics;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link StatisticsFragment}. */
public final class StatisticsActivity extends SingleFragmentToolbarActivityBase {

  public StatisticsActivity() {
    // The fragment is created per activity instance and passed to the base.
    super(new StatisticsFragment(), ManualScreenName.STATISTICS);
  }

  @Override
  public int getActivityTitleResourceId() {
    return R.string.statistics_title;
  }
}
