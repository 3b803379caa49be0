/*
 * Hosts one PrivacyPolicyFragment in the toolbar single-fragment base, passing it the privacy
 * policy screen name and overriding the title resource id.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link PrivacyPolicyFragment}. */
public final class PrivacyPolicyActivity extends SingleFragmentToolbarActivityBase {

    public PrivacyPolicyActivity() {
        // The fragment is built inside the constructor, so each activity instance owns its own
        // fragment before any lifecycle callback runs.
        super(new PrivacyPolicyFragment(), ManualScreenName.PRIVACY_POLICY);
    }

    @Override
    public int getActivityTitleResourceId() {
        return R.string.appsettings_privacypolicy;
    }
}
