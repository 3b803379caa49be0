/*
 * Each instance hands its base a freshly made PrivacyPolicyFragment together with the
 * PRIVACY_POLICY screen name from analytics.
 */
package com.galvemex.mobileapps.userinterface.introduction;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase;

/** Activity that displays the {@link PrivacyPolicyFragment}. */
public final class PrivacyPolicyActivity extends SingleFragmentActivityBase {
    public PrivacyPolicyActivity() {
        super(new PrivacyPolicyFragment(), ManualScreenName.PRIVACY_POLICY);
    }
}
