/*
 * Hosts one HearingAidsFragment in the toolbar single-fragment base, with the hearing aids screen
 * name and the hearingaids_title string as its title resource.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link HearingAidsFragment}. */
public final class HearingAidsActivity extends SingleFragmentToolbarActivityBase {

  public HearingAidsActivity() {
    // Each activity instance creates its own fragment and passes it up.
    super(new HearingAidsFragment(), ManualScreenName.HEARING_AIDS);
  }

  @Override
  public int getActivityTitleResourceId() {
    return R.string.hearingaids_title;
  }
}
