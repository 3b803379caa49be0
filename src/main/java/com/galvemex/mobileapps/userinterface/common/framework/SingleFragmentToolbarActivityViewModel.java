/*
 * Bindable state for the toolbar layout: the title string resource id and the visibility of the
 * back and close buttons. Each setter stores its value and then calls notifyPropertyChanged with
 * the generated BR id, so bound views refresh. The click handlers act through the injected
 * ActivityManager rather than a view's own activity. Back finishes the current activity, and close
 * starts VolumeControlActivity.
 */
package com.galvemex.mobileapps.userinterface.common.framework;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.galvemex.mobileapps.application.DemoService;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.remotecontrol.VolumeControlActivity;

public class SingleFragmentToolbarActivityViewModel extends ViewModelBase {

    private ActivityManager activityManager;
    private int nameResourceID;
    private boolean isCloseActionMenuVisible;
    private boolean isBackActionMenuVisible;
    private DemoService demoService;

    public SingleFragmentToolbarActivityViewModel(ActivityManager activityManager, DemoService demoService) {
        this.demoService = demoService;
        this.activityManager = activityManager;
    }

    public DemoService getDemoService() {
        return this.demoService;
    }

    /**
     * Static, taking the view and the id; setText(int) resolves the id as a string resource.
     */
    public static void setTextViewResource(TextView textView, int resourceId) {
        textView.setText(resourceId);
    }

    public void onBackButtonClicked(View v) {
        // Finishes whichever activity the ActivityManager currently holds, not necessarily the one
        // that owns the clicked view.
        activityManager.getCurrentActivity().finish();
    }

    public void onCloseButtonClicked(View v) {
        // Close navigates to VolumeControlActivity rather than finishing the current screen.
        activityManager.startActivity(VolumeControlActivity.class);
    }

    @Bindable
    public boolean getIsCloseActionMenuVisible() {
        return isCloseActionMenuVisible;
    }

    @Bindable
    public boolean getIsBackActionMenuVisible() {
        return isBackActionMenuVisible;
    }

    public void setIsCloseActionMenuVisible(boolean isCloseActionMenuVisible) {
        this.isCloseActionMenuVisible = isCloseActionMenuVisible;
        notifyPropertyChanged(BR.isCloseActionMenuVisible);
    }

    public void setIsBackActionMenuVisible(boolean isBackActionMenuVisible) {
        this.isBackActionMenuVisible = isBackActionMenuVisible;
        notifyPropertyChanged(BR.isBackActionMenuVisible);
    }

    @Bindable
    public int getNameResourceID() {
        return nameResourceID;
    }

    public void setNameResourceID(int nameResourceID) {
        this.nameResourceID = nameResourceID;
        notifyPropertyChanged(BR.nameResourceID);
    }
}
