/*
 * Hosts one RogerFragment in the toolbar single-fragment base, with the ROGER screen name and the
 * roger_title string as its title resource.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.roger;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link RogerFragment}. */
public final class RogerActivity extends SingleFragmentToolbarActivityBase {

    public RogerActivity() {
        // Each activity instance creates its own RogerFragment and passes it up.
        super(new RogerFragment(), ManualScreenName.ROGER);
    }

    @Override
    public int getActivityTitleResourceId() {
        return R.string.roger_title;
    }
}
