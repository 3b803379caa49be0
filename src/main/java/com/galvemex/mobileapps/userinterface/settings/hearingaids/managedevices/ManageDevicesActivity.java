/*
 * Hosts one ManageDevicesFragment in the toolbar single-fragment base, with the manage devices
 * screen name and the managedevices_title string as its title resource.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link ManageDevicesFragment}. */
public final class ManageDevicesActivity extends SingleFragmentToolbarActivityBase {

  public ManageDevicesActivity() {
    // A new fragment is created for each activity instance and handed to the base.
    super(new ManageDevicesFragment(), ManualScreenName.MANAGE_DEVICES);
  }

  @Override
  public int getActivityTitleResourceId() {
    return R.string.managedevices_title;
  }
}
