package com.galvemex.mobileapps.userinterface.common.controls.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;

/**
 * Dialog fragment whose view model (set by the subclass in onCreateView) follows the fragment's
 * lifecycle, like FragmentBase.
 */
public abstract class DialogFragmentBase<VM extends ViewModelBase> extends DialogFragment {
    protected VM viewModel;

    /**
     * True for a dialog as wide as the screen, false for one as wide as its content.
     */
    protected abstract boolean getIsWidthMatchParent();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(getIsWidthMatchParent() ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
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
}
