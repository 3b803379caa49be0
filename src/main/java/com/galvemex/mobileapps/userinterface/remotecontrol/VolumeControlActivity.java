/*
 * Hosts the remote-control fragment in a single-fragment activity, handing a new
 * VolumeControlFragment and the remote-control screen name to the base constructor.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase;
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.VolumeControlFragment;

/** Activity that displays the remote control, the {@link VolumeControlFragment}. */
public final class VolumeControlActivity extends SingleFragmentActivityBase {

    public VolumeControlActivity() {
        super(new VolumeControlFragment(), ManualScreenName.REMOTE_CONTROL);
    }
}
