package com.galvemex.mobileapps.userinterface.settings;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase;

/** Activity that displays the settings panel, the {@link SettingsFragment}; the panel has its own close button. */
public final class SettingsActivity extends SingleFragmentActivityBase {

    public SettingsActivity() {
        super(new SettingsFragment(), ManualScreenName.SETTINGS);
    }
}
