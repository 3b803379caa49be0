/*
 * Hands the base a new PairingEnableBluetoothFragment together with the PAIRING_ENABLE_BLUETOOTH
 * screen name, one fragment per activity instance.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase;

/** Activity that displays the {@link PairingEnableBluetoothFragment}. */
public final class PairingEnableBluetoothActivity extends SingleFragmentActivityBase {
    public PairingEnableBluetoothActivity() {
        super(new PairingEnableBluetoothFragment(), ManualScreenName.PAIRING_ENABLE_BLUETOOTH);
    }
}
