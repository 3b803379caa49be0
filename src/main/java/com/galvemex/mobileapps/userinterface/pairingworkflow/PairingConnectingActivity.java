/*
 * Passes the base a new PairingConnectingFragment and the PAIRING_CONNECTING screen name, one
 * fragment per activity instance.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase;

/** Activity that displays the {@link PairingConnectingFragment}. */
public final class PairingConnectingActivity extends SingleFragmentActivityBase {
    public PairingConnectingActivity() {
        super(new PairingConnectingFragment(), ManualScreenName.PAIRING_CONNECTING);
    }
}
