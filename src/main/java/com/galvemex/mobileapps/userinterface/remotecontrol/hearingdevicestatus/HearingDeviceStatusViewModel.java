/*
 * Backs a data-bound status screen for the left and right hearing devices. It tracks each side's
 * connection state, connection error, battery state and battery percentage, plus the Bluetooth
 * adapter state, and opens dialogs or an activity when these change. resume() clears the per-side
 * values and then registers the seven observer instances with the connection, HD alignment,
 * battery state and device config services; pause() unregisters the same instances. Each observer
 * hands its callback to ThreadHelper.postOnMainThread, and the posted code calls a private update
 * method that stores the value and calls notifyPropertyChanged so the @Bindable getters are read
 * again. Reconnect clicks start a connect and set a per-side retry flag, which
 * updateConnectionState consumes later.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus;

import androidx.databinding.ObservableBoolean;

import com.galvemex.mobileapps.audiologicalcore.SideCollection;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogFragment;
import com.galvemex.mobileapps.userinterface.common.utility.FragmentActivityExtensionKt;
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateDialogFragment;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentactiveprogramdialog.HDAlignmentActiveProgramDialogFragment;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentautoonoutofcharger.HDAlignmentAutoOnOutOfChargerDialogFragment;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.idledialog.IdleDialogFragment;

public final class HearingDeviceStatusViewModel extends com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase {
    private final com.galvemex.mobileapps.application.DeviceConfigService deviceConfigService;
    /**
     * Starts as NOT_SET and is put back to NOT_SET on every resume, so the bound view sees no
     * sides until the next available-sides callback arrives.
     */
    private com.galvemex.mobileapps.audiologicalcore.Sides availableSides = com.galvemex.mobileapps.audiologicalcore.Sides.NOT_SET;
    /**
     * Holds the latest connection state for each side. A null item means no state has arrived
     * since the last resume, and every getter below treats null as hidden or empty.
     */
    private SideCollection<com.galvemex.mobileapps.application.ConnectionState> connectionStateSideCollection = new SideCollection<>();
    /**
     * Holds the connection-type error last stored per side by updateConnectionError. It is read
     * together with the state above to decide whether a side's status label shows.
     */
    private SideCollection<com.galvemex.mobileapps.application.CommunicationError> connectionErrorSideCollection = new SideCollection<>();
    /**
     * Holds the last battery state per side, used only to detect changes in updateBatteryState. It
     * is not cleared on resume, so a state that is the same after a pause does not open the
     * low-battery dialog again.
     */
    private SideCollection<com.galvemex.mobileapps.application.BatteryState> batteryStateSideCollection = new SideCollection<>();
    /**
     * Battery percentage per side, reset to null on resume. The getters report 0 and "no state of
     * charge" until a value is stored here.
     */
    private SideCollection<Byte> batteryPercentSideCollection = new SideCollection<>();
    private com.galvemex.mobileapps.userinterface.common.utility.ActivityManager activityManager;
    private com.galvemex.mobileapps.application.ConnectionService connectionService;

    /**
     * Static, so one flag is shared by every instance and by the static setVisibility method. Only
     * the animation listeners in setVisibility write to it.
     */
    public static ObservableBoolean isBatteryLevelContainerVisible = new ObservableBoolean(false);

    /**
     * The observers are created once per view model, so the instances passed to unregister in
     * pause are the same objects that resume registered.
     */
    private final com.galvemex.mobileapps.application.HiConnectionObserver hiConnectionObserver = new HIConnectionObserver();
    private final com.galvemex.mobileapps.application.AvailableSidesObserver availableSidesObserver = new AvailableSidesObserver();
    private final com.galvemex.mobileapps.application.BluetoothAdapterStateObserver bluetoothAdapterStateObserver = new BluetoothAdapterStateObserver();
    private final com.galvemex.mobileapps.application.CommunicationErrorObserver communicationErrorObserver = new CommunicationErrorObserver();
    private final HDAlignmentServiceObserver hdAlignmentServiceObserver = new HDAlignmentServiceObserver();
    private final BatteryStateServiceObserver batteryStateServiceObserver = new BatteryStateServiceObserver();
    private final com.galvemex.mobileapps.application.DeviceConfigServiceObserver deviceConfigServiceObserver = new DeviceConfigServiceObserver();
    /**
     * Starts as UNKNOWN and is not reset on resume. updateBluetoothAdapterState compares against
     * it, so the Bluetooth dialog opens only when the reported state changes to a state other than
     * ENABLED.
     */
    private com.galvemex.mobileapps.application.BluetoothAdapterState bluetoothAdapterState = com.galvemex.mobileapps.application.BluetoothAdapterState.UNKNOWN;
    private com.galvemex.mobileapps.application.HDAlignmentService hdAlignmentService;
    private com.galvemex.mobileapps.application.BatteryStateService batteryStateService;
    private com.galvemex.mobileapps.coreutilities.localization.TranslationManager translationManager;
    private com.galvemex.mobileapps.platformabstraction.PlatformLogger platformLogger;
    private final com.galvemex.mobileapps.analytics.AnalyticsDispatcher analyticsDispatcher;
    /**
     * Mask of sides whose battery callback reported a state of charge. It is rebuilt from NOT_SET
     * on each battery callback and limits which sides updateBatteryStateOfCharge copies.
     */
    private com.galvemex.mobileapps.audiologicalcore.Sides hasBatteryStateOfChargeSides = com.galvemex.mobileapps.audiologicalcore.Sides.NOT_SET;
    /**
     * Per-side flag set by a reconnect click. updateConnectionState keeps it while the side is
     * CONNECTING or DISCONNECTING, clears it for any other state, and reads it first when the
     * state is DISCONNECTED_CHARGING.
     */
    private SideCollection<Boolean> retryRequested = new SideCollection<>();

    /**
     * Only stores the collaborators; no observer is registered and no state is read until resume()
     * runs.
     */
    public HearingDeviceStatusViewModel(com.galvemex.mobileapps.userinterface.common.utility.ActivityManager activityManager, com.galvemex.mobileapps.application.ConnectionService connectionService, com.galvemex.mobileapps.application.HDAlignmentService hdAlignmentService, com.galvemex.mobileapps.application.BatteryStateService batteryStateService, com.galvemex.mobileapps.platformabstraction.PlatformLogger platformLogger, com.galvemex.mobileapps.coreutilities.localization.TranslationManager translationManager, com.galvemex.mobileapps.analytics.AnalyticsDispatcher analyticsDispatcher, com.galvemex.mobileapps.application.DeviceConfigService deviceConfigService) {
        super();
        this.activityManager = activityManager;
        this.connectionService = connectionService;
        this.hdAlignmentService = hdAlignmentService;
        this.batteryStateService = batteryStateService;
        this.platformLogger = platformLogger;
        this.translationManager = translationManager;
        this.analyticsDispatcher = analyticsDispatcher;
        this.deviceConfigService = deviceConfigService;
    }

    @Override
    public void resume() {
        // Clearing comes before registering so that callbacks delivered after registration are not
        // wiped by the reset.
        super.resume();
        initializeControlStates();
        registerObservers();
    }

    @Override
    public void pause() {
        super.pause();
        // After unregistering, this instance gets no further service callbacks until the next
        // resume().
        unregisterObservers();
    }

    @androidx.databinding.Bindable
    public com.galvemex.mobileapps.audiologicalcore.Sides getAvailableSides() {
        return this.availableSides;
    }

    /**
     * This getter and the left/right getters below it each pass a fixed Side to one private
     * helper, so a rule changes in one place for both sides.
     */
    @androidx.databinding.Bindable
    public boolean getIsLeftConnectionStatusVisible() {
        return this.getIsConnectionStatusVisible(com.galvemex.mobileapps.audiologicalcore.Side.LEFT);
    }

    @androidx.databinding.Bindable
    public boolean getIsRightConnectionStatusVisible() {
        return this.getIsConnectionStatusVisible(com.galvemex.mobileapps.audiologicalcore.Side.RIGHT);
    }

    @androidx.databinding.Bindable
    public int getLeftConnectionState() {
        return this.getConnectionState(com.galvemex.mobileapps.audiologicalcore.Side.LEFT);
    }

    @androidx.databinding.Bindable
    public int getRightConnectionState() {
        return this.getConnectionState(com.galvemex.mobileapps.audiologicalcore.Side.RIGHT);
    }

    @androidx.databinding.Bindable
    public boolean getIsLeftSideConnected() {
        return this.getIsSideConnected(com.galvemex.mobileapps.audiologicalcore.Side.LEFT);
    }

    @androidx.databinding.Bindable
    public boolean getIsRightSideConnected() {
        return this.getIsSideConnected(com.galvemex.mobileapps.audiologicalcore.Side.RIGHT);
    }

    @androidx.databinding.Bindable
    public boolean getIsLeftReconnectButtonVisible() {
        return this.getIsReconnectButtonVisible(com.galvemex.mobileapps.audiologicalcore.Side.LEFT);
    }

    @androidx.databinding.Bindable
    public boolean getIsRightReconnectButtonVisible()
    {
        return this.getIsReconnectButtonVisible(com.galvemex.mobileapps.audiologicalcore.Side.RIGHT);
    }

    @androidx.databinding.Bindable
    public boolean getIsReconnectButtonEnabled() {
        // The reconnect button is disabled while the adapter state is UNKNOWN, that is, until the
        // first adapter callback reports ENABLED.
        return this.bluetoothAdapterState == com.galvemex.mobileapps.application.BluetoothAdapterState.ENABLED;
    }

    /**
     * Slides a container using the view's tag as a Boolean flag meaning "the delayed upward slide
     * is already scheduled". With animate true the flag is cleared, running animations are
     * cancelled, and the view slides back to translationY 0 over 500 ms. With animate false an
     * upward slide to -400 is scheduled after a 3000 ms delay, unless the flag is already true.
     */
    public static void setVisibility(final android.view.View parent, final boolean animate) {
        if (animate) {
            // The flag is reset first, so that a later call with animate false schedules the
            // upward slide again.
            parent.setTag(false);
            parent.clearAnimation();
            parent.animate().cancel();
            parent.animate()
                    .translationY(0)
                    .setDuration(500)
                    .setStartDelay(0)
                    .setListener(new android.animation.AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(android.animation.Animator animation) {
                            super.onAnimationStart(animation);
                            // The shared flag is set false as soon as the return slide begins, not
                            // when it ends.
                            isBatteryLevelContainerVisible.set(false);
                        }
                    })
                    .start();

        } else {
            // A null tag, the view's state before any call, counts as "not scheduled". Repeated
            // calls with false therefore do not restart the 3000 ms delay.
            if(parent.getTag() != null && (boolean)parent.getTag()){
                return;
            }

            parent.setTag(true);
            parent.animate()
                    .translationY(-400)
                    .setDuration(500)
                    .setStartDelay(3000)
                    .setListener(new android.animation.AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(android.animation.Animator animation) {
                            super.onAnimationEnd(animation);
                            // The shared flag turns true only after the upward slide completes,
                            // about 3500 ms after this call when nothing cancels it.
                            isBatteryLevelContainerVisible.set(true);
                        }
                    })
                    .start();
        }
    }

    @androidx.databinding.Bindable
    public String getLeftConnectionStatus() {
        return this.getConnectionStatus(com.galvemex.mobileapps.audiologicalcore.Side.LEFT);
    }

    @androidx.databinding.Bindable
    public String getRightConnectionStatus() {
        return this.getConnectionStatus(com.galvemex.mobileapps.audiologicalcore.Side.RIGHT);
    }

    @androidx.databinding.Bindable
    public boolean getHasLeftBatteryStateOfCharge() {
        // Both conditions are needed: after resume the mask can include LEFT before any percentage
        // has been stored for it, and a side can keep an old percentage after the mask drops it.
        // Example: mask LEFT with left percent null gives false.
        return com.galvemex.mobileapps.audiologicalcore.SidesExtensionsKt.contains(this.hasBatteryStateOfChargeSides, com.galvemex.mobileapps.audiologicalcore.Sides.LEFT)
                && batteryPercentSideCollection.getSideItem(com.galvemex.mobileapps.audiologicalcore.Side.LEFT) != null;
    }

    @androidx.databinding.Bindable
    public boolean getHasRightBatteryStateOfCharge() {
        return com.galvemex.mobileapps.audiologicalcore.SidesExtensionsKt.contains(this.hasBatteryStateOfChargeSides, com.galvemex.mobileapps.audiologicalcore.Sides.RIGHT)
                && batteryPercentSideCollection.getSideItem(com.galvemex.mobileapps.audiologicalcore.Side.RIGHT) != null;
    }

    @androidx.databinding.Bindable
    public int getLeftBatteryPercent() {
        Byte leftPercent = batteryPercentSideCollection.getSideItem(com.galvemex.mobileapps.audiologicalcore.Side.LEFT);
        // The Byte is unboxed to int; a null item, as after resume, shows as 0.
        return leftPercent != null ? leftPercent : 0;
    }

    @androidx.databinding.Bindable
    public int getRightBatteryPercent() {
        Byte rightPercent = batteryPercentSideCollection.getSideItem(com.galvemex.mobileapps.audiologicalcore.Side.RIGHT);
        return rightPercent != null ? rightPercent : 0;
    }

    public void onLeftReconnectButtonClicked(android.view.View button) {
        reconnect();
        // The flag is set after reconnect() has started the connect. The connection callback that
        // later reads it comes through updateConnectionState.
        retryRequested.setSideItem(com.galvemex.mobileapps.audiologicalcore.Side.LEFT, true);
    }

    public void onRightReconnectButtonClicked(android.view.View button) {
        reconnect();
        retryRequested.setSideItem(com.galvemex.mobileapps.audiologicalcore.Side.RIGHT, true);
    }

    private void registerObservers() {
        // The seven registrations match the seven unregistrations in unregisterObservers, one per
        // observer field.
        this.connectionService.registerAvailableSidesObserverAsync(this.availableSidesObserver);
        this.connectionService.registerBluetoothAdapterStateObserverAsync(this.bluetoothAdapterStateObserver);
        this.connectionService.registerCommunicationErrorObserverAsync(this.communicationErrorObserver);
        this.connectionService.registerHiConnectionObserverAsync(this.hiConnectionObserver);
        this.hdAlignmentService.registerObserverAsync(this.hdAlignmentServiceObserver);
        this.batteryStateService.registerObserverAsync(this.batteryStateServiceObserver);
        this.deviceConfigService.registerObserverAsync(this.deviceConfigServiceObserver);
    }
    private void unregisterObservers() {
        // Each call passes the same instance that registerObservers registered, which is why the
        // observer fields are final and created once.
        this.connectionService.unregisterAvailableSidesObserverAsync(this.availableSidesObserver);
        this.connectionService.unregisterBluetoothAdapterStateObserverAsync(this.bluetoothAdapterStateObserver);
        this.connectionService.unregisterCommunicationErrorObserverAsync(this.communicationErrorObserver);
        this.connectionService.unregisterHiConnectionObserverAsync(this.hiConnectionObserver);
        this.hdAlignmentService.unregisterObserverAsync(this.hdAlignmentServiceObserver);
        this.batteryStateService.unregisterObserverAsync(this.batteryStateServiceObserver);
        this.deviceConfigService.unregisterObserverAsync(this.deviceConfigServiceObserver);
    }
    private void initializeControlStates() {
        // A null state for each Side value stores null, notifies the view and sets retryRequested
        // to false, since null is neither CONNECTING nor DISCONNECTING. That gives the retry flag
        // a value before updateConnectionState first reads it.
        for (final com.galvemex.mobileapps.audiologicalcore.Side side : com.galvemex.mobileapps.audiologicalcore.Side.values()) {
            this.updateConnectionState(side, null);
            // A null descriptor returns at once, so the error from before pause is cleared here.
            this.updateCommunicationError(com.galvemex.mobileapps.audiologicalcore.SideExtensionsKt.toActionSide(side), null);
            this.connectionErrorSideCollection.setSideItem(side, null);
        }

        // availableSides and the battery fields are reset directly without notifications; the
        // resume path does not call notifyPropertyChanged for them here.
        this.availableSides = com.galvemex.mobileapps.audiologicalcore.Sides.NOT_SET;
        batteryPercentSideCollection.setSideItem(com.galvemex.mobileapps.audiologicalcore.Side.LEFT, null);
        batteryPercentSideCollection.setSideItem(com.galvemex.mobileapps.audiologicalcore.Side.RIGHT, null);
        hasBatteryStateOfChargeSides = com.galvemex.mobileapps.audiologicalcore.Sides.NOT_SET;
    }

    private void updateConnectionState(com.galvemex.mobileapps.audiologicalcore.Side side, com.galvemex.mobileapps.application.ConnectionState connectionStates) {
        // A CONNECTED side gets a synthetic CONNECTION/NONE error, which updateConnectionError
        // stores, so a stale error no longer keeps the status label visible. Example: error X
        // stored, then CONNECTED arrives, NONE replaces X, and getIsConnectionStatusVisible
        // returns false.
        if (connectionStates == com.galvemex.mobileapps.application.ConnectionState.CONNECTED) {
            final com.galvemex.mobileapps.application.CommunicationErrorDescriptor error = new com.galvemex.mobileapps.application.CommunicationErrorDescriptor(com.galvemex.mobileapps.application.CommunicationErrorSource.CONNECTION, com.galvemex.mobileapps.application.CommunicationError.NONE);
            updateCommunicationError(com.galvemex.mobileapps.audiologicalcore.SideExtensionsKt.toActionSide(side), error);
        }

        // showIdleDialog runs before this side's new state is stored below, so its "already idle"
        // check sees the previous states. The dialog opens only when the first side enters
        // DISCONNECTED_IDLE. Moving the store above this call would make that check always match
        // and suppress the dialog.
        if(connectionStates == com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED_IDLE) {
            showIdleDialog();
        }

        if (connectionStates == com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED_CHARGING) {
            // The flag is read here before the check below clears it, since DISCONNECTED_CHARGING
            // is neither CONNECTING nor DISCONNECTING. One reconnect click therefore yields at most
            // one charging dialog per side.
            if (retryRequested.getSideItem(side)) {
                // Reached only for DISCONNECTED_CHARGING when the user tapped reconnect for this
                // side and no other state has cleared the flag in between.
                platformLogger.log(com.galvemex.mobileapps.platformabstraction.LogLevel.VERBOSE, "HearingDeviceStatusViewModel: Retry requested, HI is charging, will show dialog");
                showDisconnectedChargingDialog();
            }
        }

        // Example sequence after a left reconnect click: CONNECTING keeps the flag true,
        // DISCONNECTED_CHARGING opens the charging dialog and then clears it, and a later
        // DISCONNECTED_CHARGING opens nothing.
        if (connectionStates != com.galvemex.mobileapps.application.ConnectionState.CONNECTING &&
                connectionStates != com.galvemex.mobileapps.application.ConnectionState.DISCONNECTING) {
            retryRequested.setSideItem(side, false);
        }

        // The state is stored only after the dialog checks above, and before the notifications, so
        // the bound getters re-read the new value.
        connectionStateSideCollection.setSideItem(side, connectionStates);
        notifyPropertyChanged(side, BR.isLeftConnectionStatusVisible, BR.isRightConnectionStatusVisible);
        notifyPropertyChanged(side, BR.leftConnectionStatus, BR.rightConnectionStatus);
        notifyPropertyChanged(side, BR.leftConnectionState, BR.rightConnectionState);
        notifyPropertyChanged(side, BR.isLeftSideConnected, BR.isRightSideConnected);
        notifyPropertyChanged(side, BR.isLeftReconnectButtonVisible, BR.isRightReconnectButtonVisible);
        // Not tied to a side; it is refreshed on every connection update even though its value
        // depends only on the adapter state.
        notifyPropertyChanged(BR.isReconnectButtonEnabled);
    }

    private void updateAvailableSides(final com.galvemex.mobileapps.audiologicalcore.Sides availableSides) {
        this.availableSides = availableSides;
        notifyPropertyChanged(BR.availableSides);
    }

    /**
     * Null descriptors are ignored, so one callback can carry errors for some sides only. The
     * source picks the handling: CONNECTION errors are stored per side, INFO with HD_NOT_SUPPORTED
     * opens a dialog, and every other combination is only logged.
     */
    private void updateCommunicationError(com.galvemex.mobileapps.audiologicalcore.ActionSide side, com.galvemex.mobileapps.application.CommunicationErrorDescriptor error) {

        if (error == null) {
            return;
        }

        platformLogger.log(com.galvemex.mobileapps.platformabstraction.LogLevel.VERBOSE, "HearingDeviceStatusViewModel: Received new CommunicationErrorDescriptor: "
                + side + "=" + error.getError() + " " + error.getSource());

        // error.getSource() is switched on directly, so it must be non-null once the descriptor
        // itself is non-null.
        switch (error.getSource()) {

            case CONNECTION:
                updateConnectionError(side, error);
                break;

            case INFO:
                if (error.getError() == com.galvemex.mobileapps.application.CommunicationError.HD_NOT_SUPPORTED)
                {
                    showHDNotSupportedDialog(side);
                }
                break;

            default:
                break;
        }
    }

    private void updateConnectionError(com.galvemex.mobileapps.audiologicalcore.ActionSide side, com.galvemex.mobileapps.application.CommunicationErrorDescriptor error) {

        // Only sides accepted by isLeftOrRight are stored; toSingleSide then maps the ActionSide
        // to the Side key of the collection. Any other ActionSide leaves all stored errors
        // unchanged.
        if (com.galvemex.mobileapps.audiologicalcore.ActionSideExtensionsKt.isLeftOrRight(side)) {
            final com.galvemex.mobileapps.audiologicalcore.Side leftOrRight = com.galvemex.mobileapps.audiologicalcore.ActionSideExtensionsKt.toSingleSide(side);
            connectionErrorSideCollection.setSideItem(leftOrRight, error != null ? error.getError() : null);
            notifyPropertyChanged(leftOrRight, BR.isLeftConnectionStatusVisible, BR.isRightConnectionStatusVisible);
            notifyPropertyChanged(leftOrRight, BR.leftConnectionState, BR.rightConnectionState);
        }
    }

    private void showCommunicationErrorDialog(com.galvemex.mobileapps.audiologicalcore.ActionSide side, com.galvemex.mobileapps.application.CommunicationErrorDescriptor error) {

        String errorString = (error.getError() != null && error.getSource() != null) ? ((error.getSource().name().toLowerCase(java.util.Locale.ROOT)) + ": " + (error.getError().name().toLowerCase(java.util.Locale.ROOT))) : "";
        showErrorDialog(errorString, side);
    }

    private void updateBluetoothAdapterState(final com.galvemex.mobileapps.application.BluetoothAdapterState bluetoothAdapterState) {
        // The dialog opens only on a change to a non-ENABLED state. Example: UNKNOWN to DISABLED
        // opens the Bluetooth activity, a second DISABLED does not, and UNKNOWN to ENABLED only
        // enables the button.
        if (this.bluetoothAdapterState != bluetoothAdapterState &&
                bluetoothAdapterState != com.galvemex.mobileapps.application.BluetoothAdapterState.ENABLED) {
            showBluetoothDisabledDialog();
        }
        this.bluetoothAdapterState = bluetoothAdapterState;
        notifyPropertyChanged(BR.isReconnectButtonEnabled);
    }

    private boolean getIsConnectionStatusVisible(com.galvemex.mobileapps.audiologicalcore.Side side) {
        com.galvemex.mobileapps.application.ConnectionState connectionState = connectionStateSideCollection.getSideItem(side);
        com.galvemex.mobileapps.application.CommunicationError communicationError = connectionErrorSideCollection.getSideItem(side);

        // Visible when the side has a state other than CONNECTED, or a stored error other than
        // NONE. Example: CONNECTED with NONE gives false; CONNECTED with a non-NONE error gives
        // true; null state with null error gives false.
        return ((connectionState != null && connectionState != com.galvemex.mobileapps.application.ConnectionState.CONNECTED) ||
                (communicationError != null && connectionErrorSideCollection.getSideItem(side) != com.galvemex.mobileapps.application.CommunicationError.NONE));
    }

    private int getConnectionState(com.galvemex.mobileapps.audiologicalcore.Side side) {

        // Maps the state to an int for binding: 2 for the four DISCONNECTED states listed, 1 for
        // CONNECTED, and 0 for everything else, including null, CONNECTING, DISCONNECTING and
        // DISCONNECTED_RETRY_IN_PROGRESS.
        int state = 0;

        if (connectionStateSideCollection.getSideItem(side) == com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED ||
                connectionStateSideCollection.getSideItem(side) == com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED_IDLE ||
                connectionStateSideCollection.getSideItem(side) == com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED_GAVE_UP ||
                connectionStateSideCollection.getSideItem(side) == com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED_CHARGING) {
            state = 2;
        }
        else if (connectionStateSideCollection.getSideItem(side) == com.galvemex.mobileapps.application.ConnectionState.CONNECTED) {
            state = 1;
        }

        return state;
    }

    private String getConnectionStatus(com.galvemex.mobileapps.audiologicalcore.Side side) {

        // A side with no state since resume shows an empty string, and then no activity is needed.
        if (connectionStateSideCollection.getSideItem(side) == null) {
            return "";
        }

        String status;
        final com.galvemex.mobileapps.application.ConnectionState connectionState = connectionStateSideCollection.getSideItem(side);
        // The strings come from the current activity, so this getter depends on activityManager
        // having one when the binding reads it.
        final android.app.Activity activity = activityManager.getCurrentActivity();

        if (connectionState == com.galvemex.mobileapps.application.ConnectionState.CONNECTED) {
            status = activity.getString(com.galvemex.mobileapps.userinterface.R.string.hearingdeviceconnectionstatus_connected);
        }
        else if (connectionState == com.galvemex.mobileapps.application.ConnectionState.CONNECTING ||
                connectionState == com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED_RETRY_IN_PROGRESS) {
            // DISCONNECTED_RETRY_IN_PROGRESS is shown as connecting. Every other non-null state,
            // including DISCONNECTING, falls through to the disconnected text.
            status = activity.getString(com.galvemex.mobileapps.userinterface.R.string.hearingdeviceconnectionstatus_connecting);
        }
        else {
            status = activity.getString(com.galvemex.mobileapps.userinterface.R.string.hearingdeviceconnectionstatus_disconnected);
        }

        return status;
    }

    private boolean getIsSideConnected(com.galvemex.mobileapps.audiologicalcore.Side side) {
        final com.galvemex.mobileapps.application.ConnectionState connectionState = connectionStateSideCollection.getSideItem(side);

        return connectionState != null && connectionState == com.galvemex.mobileapps.application.ConnectionState.CONNECTED;
    }

    private boolean getIsReconnectButtonVisible(com.galvemex.mobileapps.audiologicalcore.Side side) {
        final com.galvemex.mobileapps.application.ConnectionState connectionState = connectionStateSideCollection.getSideItem(side);

        // The button is shown for the same four states that getConnectionState maps to 2. Whether
        // it can be pressed is decided separately by getIsReconnectButtonEnabled.
        return connectionState != null && (connectionState == com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED ||
                                            connectionState == com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED_IDLE ||
                                            connectionState == com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED_GAVE_UP ||
                                            connectionState == com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED_CHARGING);
    }

    private final class HIConnectionObserver extends com.galvemex.mobileapps.application.HiConnectionObserver {
        @Override
        public void onConnectionStateChanged(final com.galvemex.mobileapps.application.ConnectionState leftConnectionState, final com.galvemex.mobileapps.application.ConnectionState rightConnectionState, final boolean connectCanExecute) {
            // The update is posted through ThreadHelper.postOnMainThread because it changes bound
            // fields and opens dialogs; every observer below uses the same pattern. Left is
            // processed before right, so only the first side to enter DISCONNECTED_IDLE in a
            // callback can open the idle dialog.
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    platformLogger.log(com.galvemex.mobileapps.platformabstraction.LogLevel.VERBOSE, "HearingDeviceStatusViewModel: Received new ConnectionState: Left=" + leftConnectionState + " Right=" + rightConnectionState);
                    updateConnectionState(com.galvemex.mobileapps.audiologicalcore.Side.LEFT, leftConnectionState);
                    updateConnectionState(com.galvemex.mobileapps.audiologicalcore.Side.RIGHT, rightConnectionState);
                }
            });
        }
    }

    private final class AvailableSidesObserver extends com.galvemex.mobileapps.application.AvailableSidesObserver {
        @Override
        public void onAvailableSidesChanged(final com.galvemex.mobileapps.audiologicalcore.Sides availableSides) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    platformLogger.log(com.galvemex.mobileapps.platformabstraction.LogLevel.VERBOSE, "HearingDeviceStatusViewModel: Received new AvailableSides=" + availableSides);
                    updateAvailableSides(availableSides);
                }
            });
        }
    }

    private final class BluetoothAdapterStateObserver extends com.galvemex.mobileapps.application.BluetoothAdapterStateObserver {
        @Override
        public void onAdapterStateChanged(final com.galvemex.mobileapps.application.BluetoothAdapterState bluetoothAdapterState) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    platformLogger.log(com.galvemex.mobileapps.platformabstraction.LogLevel.VERBOSE, "HearingDeviceStatusViewModel: Received new AvailableSides=" + availableSides);
                    platformLogger.log(com.galvemex.mobileapps.platformabstraction.LogLevel.VERBOSE, "HearingDeviceStatusViewModel: Received new BluetoothAdapterState: " + bluetoothAdapterState);
                    updateBluetoothAdapterState(bluetoothAdapterState);
                }
            });
        }
    }

    private final class CommunicationErrorObserver extends com.galvemex.mobileapps.application.CommunicationErrorObserver {
        @Override
        public void onCommunicationErrorChanged(final com.galvemex.mobileapps.application.CommunicationErrorDescriptorActionSideCollection communicationErrorActionSideCollection) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Left, right and both are processed in order; each null entry is skipped by
                    // updateCommunicationError. A BOTH entry is stored only if isLeftOrRight
                    // accepts it, but it can still open the HD-not-supported dialog.
                    updateCommunicationError(com.galvemex.mobileapps.audiologicalcore.ActionSide.LEFT, communicationErrorActionSideCollection.getLeft());
                    updateCommunicationError(com.galvemex.mobileapps.audiologicalcore.ActionSide.RIGHT, communicationErrorActionSideCollection.getRight());
                    updateCommunicationError(com.galvemex.mobileapps.audiologicalcore.ActionSide.BOTH, communicationErrorActionSideCollection.getBoth());
                }
            });
        }
    }

    private final class HDAlignmentServiceObserver extends com.galvemex.mobileapps.application.HDAlignmentServiceObserver {
        @Override
        public void onStateChanged(final java.util.HashSet<com.galvemex.mobileapps.application.HDAlignmentConflict> conflicts) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    platformLogger.log(com.galvemex.mobileapps.platformabstraction.LogLevel.VERBOSE, "HearingDeviceStatusViewModel: HDAlignmentServiceObserver.onStateChanged(...) Received new HD Alignment Conflicts: " + conflicts);
                    // The whole conflict set is passed on; an empty set opens nothing.
                    showHDAlignmentErrorDialog(conflicts);
                }
            });
        }
    }

    private final class BatteryStateServiceObserver extends com.galvemex.mobileapps.application.BatteryStateServiceObserver {
        @Override
        public void onStateChanged(final com.galvemex.mobileapps.application.BatteryState leftBatteryState, final com.galvemex.mobileapps.application.BatteryState rightBatteryState, final com.galvemex.mobileapps.application.BatteryStateOfCharge leftBatteryStateOfCharge, final com.galvemex.mobileapps.application.BatteryStateOfCharge rightBatteryStateOfCharge, final boolean leftHasBatteryStateOfCharge, final boolean rightHasBatteryStateOfCharge) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    platformLogger.log(com.galvemex.mobileapps.platformabstraction.LogLevel.DEBUGGING, "HearingDeviceStatusViewModel: BatteryStateServiceObserver");
                    // Low-battery dialogs are decided from the state before the state-of-charge
                    // mask and percentages are touched.
                    updateBatteryState(new SideCollection<>(leftBatteryState, rightBatteryState));
                    // The mask is rebuilt from scratch, so a side whose flag is false in this
                    // callback drops out even if it was set before. Example: left true and right
                    // false give a mask of LEFT only.
                    hasBatteryStateOfChargeSides = com.galvemex.mobileapps.audiologicalcore.Sides.NOT_SET;
                    if (leftHasBatteryStateOfCharge) {
                        hasBatteryStateOfChargeSides = com.galvemex.mobileapps.audiologicalcore.SidesExtensionsKt.or(hasBatteryStateOfChargeSides, com.galvemex.mobileapps.audiologicalcore.Side.LEFT);
                    }
                    if (rightHasBatteryStateOfCharge) {
                        hasBatteryStateOfChargeSides = com.galvemex.mobileapps.audiologicalcore.SidesExtensionsKt.or(hasBatteryStateOfChargeSides, com.galvemex.mobileapps.audiologicalcore.Side.RIGHT);
                    }
                    notifyPropertyChanged(BR.hasLeftBatteryStateOfCharge);
                    notifyPropertyChanged(BR.hasRightBatteryStateOfCharge);
                    // This must follow the mask rebuild because the loop in
                    // updateBatteryStateOfCharge walks only the sides in the new mask.
                    updateBatteryStateOfCharge(new SideCollection<>(leftBatteryStateOfCharge, rightBatteryStateOfCharge));
                }
            });
        }
    }

    private final class DeviceConfigServiceObserver extends com.galvemex.mobileapps.application.DeviceConfigServiceObserver {
        @Override
        public void onStateChanged(final Boolean identifyButtonVisible, final com.galvemex.mobileapps.application.CanExecuteState batteryStateOfChargeReminder, final com.galvemex.mobileapps.application.CanExecuteState signalEnhancerControl, final Boolean actionButtonVisible, final com.galvemex.mobileapps.application.CanExecuteState batteryState, final com.galvemex.mobileapps.application.CanExecuteState dynamicRange, final Boolean iCAlignVisible) {
        }
    }

    private void updateBatteryState(final SideCollection<com.galvemex.mobileapps.application.BatteryState> batteryState) {
        // Collects the sides whose state changed to a low value in this update, so one callback
        // can open a dialog for both sides.
        com.galvemex.mobileapps.audiologicalcore.Sides sidesForDialog = com.galvemex.mobileapps.audiologicalcore.Sides.NOT_SET;
        for (com.galvemex.mobileapps.audiologicalcore.Side side : com.galvemex.mobileapps.audiologicalcore.Side.values()) {
            final com.galvemex.mobileapps.application.BatteryState updatedBatteryState = batteryState.getSideItem(side);
            final com.galvemex.mobileapps.application.BatteryState currentBatteryState = batteryStateSideCollection.getSideItem(side);

            // A null item means this update has no state for the side; the stored state is kept
            // and no dialog is considered.
            if (updatedBatteryState != null) {

                platformLogger.log(com.galvemex.mobileapps.platformabstraction.LogLevel.VERBOSE, "HearingDeviceStatusViewModel.updateBatteryState: Received new BatteryState: " + side + " = " + updatedBatteryState);
                final boolean isBatteryLow = isBatteryLow(updatedBatteryState);

                // Add side to sidesForDialog if its battery state changed and the battery is low.
                if (updatedBatteryState != currentBatteryState) {
                    // Example: stored WARNING with update WARNING opens nothing; stored WARNING
                    // with update EOL opens a dialog, because EOL is also low and the value
                    // changed.
                    if (isBatteryLow) {
                        sidesForDialog = com.galvemex.mobileapps.audiologicalcore.SidesExtensionsKt.or(sidesForDialog, side);
                    }
                    // The new state is stored whether or not it is low, so a later change back to
                    // a low state is detected again.
                    batteryStateSideCollection.setSideItem(side, updatedBatteryState);
                }
            }
        }


        // Show dialog.
        if (sidesForDialog != com.galvemex.mobileapps.audiologicalcore.Sides.NOT_SET) {
            // Before showing, each side is checked for an open dialog under its own side-specific
            // tag, so a dialog still on screen is not stacked twice.
            for (com.galvemex.mobileapps.audiologicalcore.Side side : com.galvemex.mobileapps.audiologicalcore.SidesExtensionsKt.toSide(sidesForDialog)) {
                if (!isBatteryStateDialogAlreadyOpen(side)) {
                    showBatteryStateDialog(side);
                }
            }
        }
    }

    private void updateBatteryStateOfCharge(final SideCollection<com.galvemex.mobileapps.application.BatteryStateOfCharge> batteryStateOfCharge) {
        // Only sides in the freshly rebuilt mask are copied; other sides keep whatever percentage
        // they had, which the getters then ignore because the mask excludes them.
        for (com.galvemex.mobileapps.audiologicalcore.Side side : com.galvemex.mobileapps.audiologicalcore.SidesExtensionsKt.toSide(this.hasBatteryStateOfChargeSides)) {
            final com.galvemex.mobileapps.application.BatteryStateOfCharge updatedBatteryStateOfCharge = batteryStateOfCharge.getSideItem(side);

            if (updatedBatteryStateOfCharge != null) {
                // The percentage is taken from the level's Byte value. Both the percent and the
                // "has state of charge" bindings are refreshed for that side, since the latter
                // also depends on the stored percentage.
                batteryPercentSideCollection.setSideItem(side, updatedBatteryStateOfCharge.getBsocLevel().getValue());
                notifyPropertyChanged(side, BR.leftBatteryPercent, BR.rightBatteryPercent);
                notifyPropertyChanged(side, BR.hasLeftBatteryStateOfCharge, BR.hasRightBatteryStateOfCharge);
            }
        }
    }

    private boolean isBatteryLow(final com.galvemex.mobileapps.application.BatteryState batteryState) {
        // EOL and WARNING are the only states treated as low; every other value opens no dialog.
        return batteryState == com.galvemex.mobileapps.application.BatteryState.EOL ||
                batteryState == com.galvemex.mobileapps.application.BatteryState.WARNING;
    }

    private boolean isBatteryStateDialogAlreadyOpen(final com.galvemex.mobileapps.audiologicalcore.Side side) {
        final androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity)activityManager.getCurrentActivity();
        // The tag is the prefix plus the side's string form, built the same way as in
        // showBatteryStateDialog so the lookup finds that dialog.
        return activity.getSupportFragmentManager().findFragmentByTag("BatteryStateDialogFragment" + side) != null;
    }

    private void showBatteryStateDialog(final com.galvemex.mobileapps.audiologicalcore.Side side) {
        final androidx.fragment.app.FragmentActivity currentActivity = (androidx.fragment.app.FragmentActivity)activityManager.getCurrentActivity();

        int messageId;
        // Only LEFT and RIGHT have a message; any other Side value returns without showing
        // anything.
        switch (side) {
            case LEFT:
                messageId = com.galvemex.mobileapps.userinterface.R.string.batterystatus_left;
                break;

            case RIGHT:
                messageId = com.galvemex.mobileapps.userinterface.R.string.batterystatus_right;
                break;

            default:
                return;
        }

        final String message = currentActivity.getString(messageId);
        final String batterystateTitle = currentActivity.getString(com.galvemex.mobileapps.userinterface.R.string.batterystate_title);

        // The dialog is shown only if isValid accepts the activity; otherwise it is built and
        // dropped.
        final BatteryStateDialogFragment dialogFragment = BatteryStateDialogFragment.newInstance(message, batterystateTitle, true);
        if (FragmentActivityExtensionKt.isValid(currentActivity)) {
            dialogFragment.show(currentActivity.getSupportFragmentManager(), "BatteryStateDialogFragment" + side);
        }
    }


    private void showBluetoothDisabledDialog() {
        // The adapter case is handled by starting a separate activity rather than by a dialog
        // fragment.
        activityManager.startActivity(EnableBluetoothActivity.class);
    }


    private void showHDNotSupportedDialog(final com.galvemex.mobileapps.audiologicalcore.ActionSide side) {
        final androidx.fragment.app.FragmentActivity currentActivity = (androidx.fragment.app.FragmentActivity)activityManager.getCurrentActivity();
        final String title = currentActivity.getString(com.galvemex.mobileapps.userinterface.R.string.connectionerror_title);
        String message = "";
        // A side outside these three cases leaves the message empty, and the dialog is still shown
        // with the title only.
        switch (side) {
            case BOTH:
                message = currentActivity.getString(com.galvemex.mobileapps.userinterface.R.string.connectionerror_hdnotsupported_both);
                break;

            case LEFT:
                message = currentActivity.getString(com.galvemex.mobileapps.userinterface.R.string.connectionerror_hdnotsupported_left);
                break;

            case RIGHT:
                message = currentActivity.getString(com.galvemex.mobileapps.userinterface.R.string.connectionerror_hdnotsupported_right);
                break;
        }

        final ErrorDialogFragment dialogFragment = com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogFragment.getInstance(title, message, side);
        if (FragmentActivityExtensionKt.isValid(currentActivity)) {
            // This shares the fixed "ErrorDialogFragment" tag with showErrorDialog and does not
            // look for an existing fragment before showing.
            dialogFragment.show(currentActivity.getSupportFragmentManager(), "ErrorDialogFragment");
        }
    }

    private void showErrorDialog(String message, com.galvemex.mobileapps.audiologicalcore.ActionSide side)
    {
        final androidx.fragment.app.FragmentActivity currentActivity = (androidx.fragment.app.FragmentActivity)activityManager.getCurrentActivity();
        // A missing or invalid activity drops the message silently; it is not queued for later.
        if (currentActivity == null || !FragmentActivityExtensionKt.isValid(currentActivity))
            return;
        final ErrorDialogFragment dialogFragment = ErrorDialogFragment.getInstance(message, side);
        dialogFragment.show(currentActivity.getSupportFragmentManager(), "ErrorDialogFragment");
    }

    private void showIdleDialog()
    {
        // If any side is already stored as DISCONNECTED_IDLE, the dialog is not opened again.
        // Because the caller has not yet stored the new state, only the first side to go idle gets
        // past this loop.
        for (com.galvemex.mobileapps.audiologicalcore.Side side : com.galvemex.mobileapps.audiologicalcore.Side.values()) {
            if (connectionStateSideCollection.getSideItem(side) == com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED_IDLE) {
                return;
            }
        }

        final androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity)activityManager.getCurrentActivity();

        // Also skipped when a fragment with the idle tag is still present, so repeated idle states
        // while the dialog is open do not stack it.
        if (activity == null || !FragmentActivityExtensionKt.isValid(activity) || activity.getSupportFragmentManager().findFragmentByTag("IdleDialogFragment") != null)
            return;

        final IdleDialogFragment dialogFragment = new IdleDialogFragment();
        dialogFragment.show(activity.getSupportFragmentManager(), "IdleDialogFragment");
    }

    private void showDisconnectedChargingDialog() {
        final androidx.fragment.app.FragmentActivity currentActivity = (androidx.fragment.app.FragmentActivity)activityManager.getCurrentActivity();

        final String batteryChargingDescription = currentActivity.getString(com.galvemex.mobileapps.userinterface.R.string.disconnected_charging_description);
        final String batteryChargingTitle = currentActivity.getString(com.galvemex.mobileapps.userinterface.R.string.disconnected_charging_title);

        // The last argument is false here, whereas the low-battery dialog passes true.
        final BatteryStateDialogFragment dialogFragment = BatteryStateDialogFragment.newInstance(batteryChargingDescription, batteryChargingTitle, false);
        if (FragmentActivityExtensionKt.isValid(currentActivity)) {
            // This uses the bare "BatteryStateDialogFragment" tag without a side, so
            // isBatteryStateDialogAlreadyOpen never finds this dialog and a low-battery dialog can
            // open beside it.
            dialogFragment.show(currentActivity.getSupportFragmentManager(), "BatteryStateDialogFragment");
        }
    }

    private void showHDAlignmentActiveProgramDialog()
    {
        final androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity)activityManager.getCurrentActivity();

        // The guard mirrors showIdleDialog: no activity, an invalid activity or a fragment already
        // shown under this tag means nothing is shown.
        if (activity == null || !FragmentActivityExtensionKt.isValid(activity) || activity.getSupportFragmentManager().findFragmentByTag("HDAlignmentActiveProgramDialogFragment") != null)
            return;

        final HDAlignmentActiveProgramDialogFragment dialogFragment = new HDAlignmentActiveProgramDialogFragment();
        dialogFragment.show(activity.getSupportFragmentManager(), "HDAlignmentActiveProgramDialogFragment");
    }

    private void showHDAlignmentAutoOnOutOfChargerDialog()
    {
        final androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity)activityManager.getCurrentActivity();

        if (activity == null || !FragmentActivityExtensionKt.isValid(activity) || activity.getSupportFragmentManager().findFragmentByTag("HDAlignmentAutoOnOutOfChargerDialogFragment") != null)
            return;

        final HDAlignmentAutoOnOutOfChargerDialogFragment dialogFragment = new HDAlignmentAutoOnOutOfChargerDialogFragment();
        dialogFragment.show(activity.getSupportFragmentManager(), "HDAlignmentAutoOnOutOfChargerDialogFragment");
    }

    private void showHDAlignmentErrorDialog(java.util.HashSet<com.galvemex.mobileapps.application.HDAlignmentConflict> conflicts)
    {
        // The checks below run in priority order. ACTIVE_PROGRAM wins over AUTO_ON_OUT_OF_CHARGER,
        // and either one returns before the sequence conflicts are looked at.
        if (conflicts.isEmpty()) {
            return;
        }

        if (conflicts.contains(com.galvemex.mobileapps.application.HDAlignmentConflict.ACTIVE_PROGRAM)) {
            showHDAlignmentActiveProgramDialog();
            return;
        }

        if (conflicts.contains(com.galvemex.mobileapps.application.HDAlignmentConflict.AUTO_ON_OUT_OF_CHARGER)) {
            showHDAlignmentAutoOnOutOfChargerDialog();
            return;
        }

        // ROGER_LICENSES is only logged and does not return, so sequence conflicts in the same set
        // are still reported.
        if (conflicts.contains(com.galvemex.mobileapps.application.HDAlignmentConflict.ROGER_LICENSES)) {
            platformLogger.log(com.galvemex.mobileapps.platformabstraction.LogLevel.VERBOSE, "HearingDeviceStatusViewModel: Received new Roger License conflict");
        }

        final java.util.Set<com.galvemex.mobileapps.application.HDAlignmentConflict> dynamicAndStaticProgramSequenceConflicts =
                new java.util.HashSet<>(java.util.Arrays.asList(com.galvemex.mobileapps.application.HDAlignmentConflict.DYNAMIC_PROGRAM_SEQUENCE, com.galvemex.mobileapps.application.HDAlignmentConflict.STATIC_PROGRAM_SEQUENCE));

        // The intersection is computed on a new set, which leaves the caller's conflicts set
        // unchanged.
        dynamicAndStaticProgramSequenceConflicts.retainAll(conflicts);

        if (!dynamicAndStaticProgramSequenceConflicts.isEmpty()) {
            // Example: conflicts {DYNAMIC_PROGRAM_SEQUENCE, ROGER_LICENSES} log the license
            // conflict and then show the generic text, a blank line and one translated line for
            // DYNAMIC_PROGRAM_SEQUENCE, for both sides.
            String message = String.format("%s\n\n", translationManager.translate("hdalignment_program_generic_description"));

            // HashSet order is unspecified, so when both sequence conflicts are present their
            // lines can appear in either order.
            for (final com.galvemex.mobileapps.application.HDAlignmentConflict conflict : dynamicAndStaticProgramSequenceConflicts) {
                message += this.translationManager.translate(conflict) + "\n";
            }

            showErrorDialog(message, com.galvemex.mobileapps.audiologicalcore.ActionSide.BOTH);
        }

    }

    private void reconnect()
    {
        // The analytics event is logged before the connect is started; both calls are
        // asynchronous, so neither waits for the outcome.
        analyticsDispatcher.logEventAsync(com.galvemex.mobileapps.analytics.impl.Event.Companion.getConnectingRetry(), null);
        connectionService.connectAsync();
    }
}
