/*
 * For every activity instance, the base gets a freshly made PairingEnableLocationFragment and the
 * PAIRING_ENABLE_LOCATION screen name.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase;

/** Activity that displays the {@link PairingEnableLocationFragment}. */
public final class PairingEnableLocationActivity extends SingleFragmentActivityBase {
    public PairingEnableLocationActivity() {
        super(new PairingEnableLocationFragment(), ManualScreenName.PAIRING_ENABLE_LOCATION);
    }
}
