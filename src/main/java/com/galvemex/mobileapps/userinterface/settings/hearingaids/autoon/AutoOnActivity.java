/*
 * Hosts one AutoOnFragment in the toolbar single-fragment base, with the auto-on screen name and
 * the autoon_title string as its title.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link AutoOnFragment}. */
public final class AutoOnActivity extends SingleFragmentToolbarActivityBase {

  public AutoOnActivity() {
    // The fragment is created per activity instance.
    super(new AutoOnFragment(), ManualScreenName.AUTO_ON);
  }

  @Override
  public int getActivityTitleResourceId() {
    return R.string.autoon_title;
  }
}
