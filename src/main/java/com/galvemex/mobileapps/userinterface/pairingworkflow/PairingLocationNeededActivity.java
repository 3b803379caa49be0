package com.galvemex.mobileapps.userinterface.pairingworkflow;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;

/** Activity that displays the {@link PairingLocationNeededFragment} and hands it the location-permission answers. */
public final class PairingLocationNeededActivity extends SingleFragmentActivityBase {
    public PairingLocationNeededActivity() {
        super(new PairingLocationNeededFragment(), ManualScreenName.PAIRING_LOCATION_NEEDED);
    }

    @Override
    public void onCoarseLocationPermissionGranted() {
        getPairingViewModel().onLocationPermissionGranted();
    }

    /** A denial leads to the same error whether or not the user chose not to be asked again. */
    @Override
    public void onCoarseLocationPermissionDenied() {
        getPairingViewModel().onLocationPermissionDenied();
    }

    private PairingLocationNeededViewModel getPairingViewModel() {
        return ViewModelResolver.resolve(PairingLocationNeededViewModel.class);
    }
}
