/*
 * Inflates the introduction layout with data binding, resolves its view model and connects the
 * two. On Android 12 (API level S) and later it also asks at runtime for BLUETOOTH_CONNECT and
 * BLUETOOTH_SCAN in one request. When the result comes back, both are asked for again if either
 * was refused and the system still allows a rationale. So the prompt repeats until both are
 * granted or the user stops further prompts.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;
import com.galvemex.mobileapps.userinterface.databinding.PairingIntroductionFragmentBinding;

public final class PairingIntroductionFragment extends FragmentBase<PairingIntroductionViewModel>
{
    // Fields
    private final int PERMISSION_ACCESS_BLUETOOTH = 2;

    // Constructor

    public PairingIntroductionFragment()
    {
    }

    // Protected Methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance)
    {
        PairingIntroductionFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.pairing_introduction_fragment, container, false);
        // A view model is resolved every time the view is created. Its state therefore belongs to
        // this view instance.
        this.viewModel = ViewModelResolver.resolve(PairingIntroductionViewModel.class);

        // The binding is handed to the view model before the view model is set on the binding.
        this.viewModel.initializeViews(binding);
        binding.setViewModel(viewModel);

        // CONNECT and SCAN are runtime permissions only from API level S. Below that, nothing is
        // requested here.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestBluetoothPermissionsSdkS();
        }

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the Bluetooth request code is handled. Results for any other code are ignored after
        // the base class has seen them.
        switch (requestCode) {
            case PERMISSION_ACCESS_BLUETOOTH:
                // The result arrays are empty when the request was interrupted
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && grantResults.length >= 2 &&
                        (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) &&
                        (shouldShowRequestPermissionRationale(android.Manifest.permission.BLUETOOTH_CONNECT) ||
                                shouldShowRequestPermissionRationale(android.Manifest.permission.BLUETOOTH_SCAN))) {
                    // If either permission is denied, both are asked for again, unless the user
                    // chose never to be asked again. Index 0 is BLUETOOTH_CONNECT and index 1 is
                    // BLUETOOTH_SCAN, following the request order.
                    requestBluetoothPermissionsSdkS();
                }
                break;
        }
    }

    // Private Methods

    @RequiresApi(api = Build.VERSION_CODES.S)
    private void requestBluetoothPermissionsSdkS() {
        // One request for both permissions, so the result arrays list them in this order. The
        // request code 2 routes the result to the matching switch case.
        requestPermissions(new String[]{
                android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN},
                PERMISSION_ACCESS_BLUETOOTH);
    }
}
