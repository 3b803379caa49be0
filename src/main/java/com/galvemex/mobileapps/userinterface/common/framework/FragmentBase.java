package com.galvemex.mobileapps.userinterface.common.framework;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose view model (set by the subclass in onCreateView) follows the fragment's lifecycle.
 */
public abstract class FragmentBase<VM extends ViewModelBase> extends Fragment {
    protected VM viewModel;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.resume();
    }

    @Override
    public void onPause() {
        viewModel.pause();
        super.onPause();
    }

    @Override
    public void onStop() {
        viewModel.stop();
        super.onStop();
    }

    /**
     * Called by the hosting activity after its own back handling.
     */
    public void onBackPressed() {
        viewModel.backPressed();
    }
}
