/*
 * Hosts one DeveloperMenuFragment in the toolbar single-fragment base, with the developer menu
 * screen name and the developermenu_title string as its title resource.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link DeveloperMenuFragment}. */
public final class DeveloperMenuActivity extends SingleFragmentToolbarActivityBase {

    public DeveloperMenuActivity() {
        // Each activity instance builds its own fragment, which is passed up together with its
        // screen name.
        super(new DeveloperMenuFragment(), ManualScreenName.DEVELOPER_MENU);
    }

    @Override
    public int getActivityTitleResourceId() {
        return R.string.developermenu_title;
    }
}
