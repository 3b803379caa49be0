package com.galvemex.mobileapps.userinterface.pairingworkflow;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase;

/** Activity that displays the {@link PairingIntroductionFragment}. */
public final class PairingIntroductionActivity extends SingleFragmentActivityBase {
    public PairingIntroductionActivity() {
        super(new PairingIntroductionFragment(), ManualScreenName.PAIRING_INTRODUCTION);
    }

    /**
     * The location result goes to the base's hooks; the results of the permissions the fragment
     * asked for are handed on to it, as the base does not.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getActivityResultRegistry().dispatchResult(requestCode, RESULT_OK, new Intent()
                .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }
}
