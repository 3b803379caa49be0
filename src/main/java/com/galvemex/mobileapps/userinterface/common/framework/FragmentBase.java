package com.galvemex.mobileapps.userinterface.common.framework;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Fragment whose view model (set by the subclass in onCreateView) follows the fragment's lifecycle.
 */
public abstract class FragmentBase<VM extends ViewModelBase> extends Fragment {
    protected VM viewModel;
    private LifecycleEventObserver pendingResume;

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
        // From API 29 a fragment resumes before its activity counts as resumed; view models that
        // show dialogs on resume need a resumed activity, so they resume together with it.
        Lifecycle activityLifecycle = requireActivity().getLifecycle();
        if (activityLifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.resume();
            return;
        }
        pendingResume = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                activityLifecycle.removeObserver(pendingResume);
                pendingResume = null;
                viewModel.resume();
            }
        };
        activityLifecycle.addObserver(pendingResume);
    }

    @Override
    public void onPause() {
        if (pendingResume != null) {
            requireActivity().getLifecycle().removeObserver(pendingResume);
            pendingResume = null;
        }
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
