/*
 * The base receives a newly built PairingDiscoveryFragment plus the PAIRING_DISCOVERY screen name
 * for each activity created.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase;

/** Activity that displays the {@link PairingDiscoveryFragment}. */
public final class PairingDiscoveryActivity extends SingleFragmentActivityBase {
    public PairingDiscoveryActivity() {
        super(new PairingDiscoveryFragment(), ManualScreenName.PAIRING_DISCOVERY);
    }
}
