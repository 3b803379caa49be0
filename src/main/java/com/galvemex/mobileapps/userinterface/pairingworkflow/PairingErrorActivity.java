/*
 * Passes the base a new PairingErrorFragment and the PAIRING_ERROR screen name, giving each
 * activity instance its own fragment.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase;

/** Activity that displays the {@link PairingErrorFragment}. */
public final class PairingErrorActivity extends SingleFragmentActivityBase {
    public PairingErrorActivity() {
        super(new PairingErrorFragment(), ManualScreenName.PAIRING_ERROR);
    }
}
