package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase;

/** Activity that displays the {@link EnableBluetoothFragment} while Bluetooth is off. */
public final class EnableBluetoothActivity extends SingleFragmentActivityBase {

    public EnableBluetoothActivity() {
        super(new EnableBluetoothFragment(), ManualScreenName.HI_STATE);
    }
}
