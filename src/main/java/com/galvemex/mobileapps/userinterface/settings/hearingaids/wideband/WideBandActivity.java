/*
 * Hosts one WideBandFragment in the toolbar single-fragment base, with the wide band screen name
 * and the wideband_title string as its title resource.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.wideband;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link WideBandFragment}. */
public final class WideBandActivity extends SingleFragmentToolbarActivityBase {

  public WideBandActivity() {
    // Each activity instance creates its own WideBandFragment.
    super(new WideBandFragment(), ManualScreenName.WIDE_BAND);
  }

  @Override
  public int getActivityTitleResourceId() {
    return R.string.wideband_title;
  }
}
