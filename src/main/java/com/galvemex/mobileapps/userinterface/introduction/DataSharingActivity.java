/*
 * Gives the base class a new DataSharingFragment and the DATA_SHARING screen name, so each
 * activity instance owns its own fragment.
 */
package com.galvemex.mobileapps.userinterface.introduction;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase;

/** Activity that displays the {@link DataSharingFragment}. */
public final class DataSharingActivity extends SingleFragmentActivityBase {
    public DataSharingActivity() {
        super(new DataSharingFragment(), ManualScreenName.DATA_SHARING);
    }
}
