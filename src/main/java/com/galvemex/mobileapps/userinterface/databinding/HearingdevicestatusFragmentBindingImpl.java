/*
 * Shows the connection and battery state of both hearing aids from a HearingDeviceStatusViewModel.
 * Two observables feed the single dirty flag: setViewModel registers the view model in slot 0, and
 * executeBindings registers the static isBatteryLevelContainerVisible field in slot 1. A change to
 * either leads to a full rebind. executeBindings works out once which sides the fitting offers,
 * then passes each side's values through bindSide and bindBattery. Those two helpers apply the
 * same view steps to the left and right views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvemex.mobileapps.audiologicalcore.Sides;
import com.galvemex.mobileapps.audiologicalcore.SidesExtensionsKt;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.BindingAdaptersKt;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel;

/**
 * Binds the status strip (per side: connection status and reconnect button; the strip slides away
 * while no status shows) and the battery levels under it; any change rebinds every view.
 */
public class HearingdevicestatusFragmentBindingImpl extends HearingdevicestatusFragmentBinding {
    private final View mboundView1;
    private final TextView mboundView2;
    private final Button mboundView3;
    private final TextView mboundView4;
    private final Button mboundView5;
    private final View mboundView6;
    private final ImageView mboundView7;
    private final TextView mboundView8;
    private final ImageView mboundView9;
    private final TextView mboundView10;
    /**
     * 1 when a rebind is due and 0 after executeBindings; it is shared by both observable slots.
     */
    private long mDirtyFlags;

    public HearingdevicestatusFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, then the ten views at 1 to 10, in the order the fields above
        // list them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private HearingdevicestatusFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds the view model and slot 1 holds the static
        // battery-container observable.
        super(bindingComponent, root, 2);
        mboundView1 = (View) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (Button) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView5 = (Button) bindings[5];
        mboundView6 = (View) bindings[6];
        mboundView7 = (ImageView) bindings[7];
        mboundView8 = (TextView) bindings[8];
        mboundView9 = (ImageView) bindings[9];
        mboundView10 = (TextView) bindings[10];
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((HearingDeviceStatusViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable HearingDeviceStatusViewModel viewModel) {
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This runs before the null check, so the battery container can trigger rebinds even while
        // no view model is set. updateRegistration does nothing when the same observable is
        // already in slot 1, so calling it on every pass does not stack listeners.
        updateRegistration(1, HearingDeviceStatusViewModel.isBatteryLevelContainerVisible);
        HearingDeviceStatusViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // A side outside the fitting's available sides shows no status, reconnect button or battery.
        boolean left = SidesExtensionsKt.contains(viewModel.getAvailableSides(), Sides.LEFT);
        boolean right = SidesExtensionsKt.contains(viewModel.getAvailableSides(), Sides.RIGHT);
        // The strip shows while at least one available side shows a status. For example, left
        // available with its status visible and right unavailable gives true. Both sides hidden or
        // unavailable gives false.
        HearingDeviceStatusViewModel.setVisibility(mboundView1, left && viewModel.getIsLeftConnectionStatusVisible() || right && viewModel.getIsRightConnectionStatusVisible());
        // Both sides share getIsReconnectButtonEnabled. Only the visibility of the status and the
        // button is worked out per side.
        bindSide(mboundView2, mboundView3, left && viewModel.getIsLeftConnectionStatusVisible(), viewModel.getLeftConnectionStatus(), viewModel.getLeftConnectionState(), left && viewModel.getIsLeftReconnectButtonVisible(), viewModel.getIsReconnectButtonEnabled());
        bindSide(mboundView4, mboundView5, right && viewModel.getIsRightConnectionStatusVisible(), viewModel.getRightConnectionStatus(), viewModel.getRightConnectionState(), right && viewModel.getIsRightReconnectButtonVisible(), viewModel.getIsReconnectButtonEnabled());
        // Listeners are set even on hidden buttons, so they are already wired when a button
        // appears.
        mboundView3.setOnClickListener(viewModel::onLeftReconnectButtonClicked);
        mboundView5.setOnClickListener(viewModel::onRightReconnectButtonClicked);
        // INVISIBLE keeps the container's space, so the layout does not jump when the battery
        // levels toggle.
        mboundView6.setVisibility(HearingDeviceStatusViewModel.isBatteryLevelContainerVisible.get() ? View.VISIBLE : View.INVISIBLE);
        // The battery shows only for an available side whose aid reports a state of charge;
        // otherwise icon and text are hidden but still filled.
        bindBattery(mboundView7, mboundView8, left && viewModel.getHasLeftBatteryStateOfCharge(), viewModel.getLeftBatteryPercent(), R.string.hearingdevicestatus_battery_left);
        bindBattery(mboundView9, mboundView10, right && viewModel.getHasRightBatteryStateOfCharge(), viewModel.getRightBatteryPercent(), R.string.hearingdevicestatus_battery_right);
    }

    /**
     * Connection state 2 (disconnected) shows the status in red, 1 (connected) and 0 in graphite.
     */
    private void bindSide(TextView status, Button reconnect, boolean isStatusVisible, String statusText, int connectionState, boolean isReconnectVisible, boolean isReconnectEnabled) {
        // The status uses INVISIBLE and keeps its row height, while the reconnect button below
        // uses GONE and gives up its space.
        status.setVisibility(isStatusVisible ? View.VISIBLE : View.INVISIBLE);
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so repeated
        // rebinds do not reset the view.
        TextViewBindingAdapter.setText(status, statusText);
        // getColorFromResource resolves the color id through the status view's context, so the
        // current theme and configuration apply.
        status.setTextColor(getColorFromResource(status, connectionState == 2 ? R.color.red : R.color.phonakGraphite));
        reconnect.setVisibility(isReconnectVisible ? View.VISIBLE : View.GONE);
        reconnect.setEnabled(isReconnectEnabled);
    }

    /**
     * Fills one side's battery icon and text, and shows or hides both together; the values are
     * written even while hidden.
     */
    private void bindBattery(ImageView icon, TextView percent, boolean isVisible, int batteryPercent, int format) {
        icon.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        percent.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        BindingAdaptersKt.setSrcFromBatteryPercent(icon, batteryPercent);
        // The format string's placeholder receives the number. For example, a percent of 80 yields
        // the side's string with 80 in it.
        TextViewBindingAdapter.setText(percent, percent.getResources().getString(format, batteryPercent));
    }
}
