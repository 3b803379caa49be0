package com.galvemex.mobileapps.userinterface.settings.devicecheck;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link DeviceCheckFragment}. */

public final class DeviceCheckActivity extends SingleFragmentToolbarActivityBase {

  /** Initializes a new instance of the {@link DeviceCheckActivity} class with a device check fragment. */
  public DeviceCheckActivity() {
    // The base class hosts this single fragment and gets the screen name that analytics reports
    // for it.
    super(new DeviceCheckFragment(), ManualScreenName.DEVICE_CHECK);
  }

  /**
   * Supplies the string resource shown as the toolbar title.
   */
  @Override
  public int getActivityTitleResourceId() {
    return R.string.devicecheck_title;
  }
}
