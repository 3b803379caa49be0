/*
 * Hosts one AboutFragment in the toolbar single-fragment base, with the about screen name and the
 * about_title string as its title resource.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.about;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link AboutFragment}. */
public final class AboutActivity extends SingleFragmentToolbarActivityBase {

    public AboutActivity() {
        // A new AboutFragment is created for each activity instance and handed to the base
        // constructor.
        super(new AboutFragment(), ManualScreenName.ABOUT);
    }

    @Override
    public int getActivityTitleResourceId() {
        return R.string.about_title;
    }
}
