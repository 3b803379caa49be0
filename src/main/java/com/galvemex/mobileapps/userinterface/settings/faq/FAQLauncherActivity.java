/*
 * Hosts one FAQLauncherFragment in the toolbar single-fragment base, with the FAQ launcher screen
 * name and the faq_title string as its title resource.
 */
package com.galvemex.mobileapps.userinterface.settings.faq;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link FAQLauncherFragment}. */
public final class FAQLauncherActivity extends SingleFragmentToolbarActivityBase {

    public FAQLauncherActivity() {
        // The fragment is constructed together with the activity and passed to the base.
        super(new FAQLauncherFragment(), ManualScreenName.FAQ_LAUNCHER);
    }

    @Override
    public int getActivityTitleResourceId() {
        return R.string.faq_title;
    }
}
