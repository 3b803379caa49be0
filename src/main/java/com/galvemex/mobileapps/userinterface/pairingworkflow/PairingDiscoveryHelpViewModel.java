/*
 * Holds the image and text resource ids a help dialog shows, which the layout reads through the
 * getters, and the dialog itself, which the close button dismisses. The factory fills the ids
 * through the package-private setResources. onCloseButtonClicked needs initializeViews to have run
 * first, because dialogFragment stays null until then. The static binding adapter lets a layout's
 * imageResource attribute set an ImageView from an int id.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;

/**
 * View model of the discovery help dialog: the image and text it shows and its close button.
 */
public final class PairingDiscoveryHelpViewModel extends ViewModelBase {
    private DialogFragmentBase<PairingDiscoveryHelpViewModel> dialogFragment;
    private int imageResourceId;
    private int textResourceId;

    @BindingAdapter("imageResource")
    public static void setImageViewResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    void setResources(int imageResourceId, int textResourceId) {
        this.imageResourceId = imageResourceId;
        this.textResourceId = textResourceId;
    }

    public void initializeViews(DialogFragmentBase<PairingDiscoveryHelpViewModel> dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getTextResourceId() {
        return textResourceId;
    }

    public void onCloseButtonClicked(View view) {
        dialogFragment.dismiss();
    }
}
