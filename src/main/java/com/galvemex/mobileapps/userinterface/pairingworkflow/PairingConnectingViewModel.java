/*
 * Tracks the connecting step of the pairing workflow for at most one device per side. Create
 * registers a pairing-service observer, clears every side to no state and no error, then fetches
 * the fitting devices asynchronously. That callback records which sides were requested and their
 * Bluetooth names, and marks requested sides as Connecting. Pairing results reach the observer,
 * are posted to the main thread, and update one side's state and error code, which notifies data
 * binding and may open an error dialog. The observer is registered again on start and removed on
 * stop, and the retry and connect buttons move the workflow back or forward.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentActivity;

import com.galvemex.mobileapps.analytics.AnalyticsDispatcher;
import com.galvemex.mobileapps.analytics.impl.Event;
import com.galvemex.mobileapps.audiologicalcore.ActionSide;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.audiologicalcore.SideCollection;
import com.galvemex.mobileapps.audiologicalcore.SideExtensionsKt;
import com.galvemex.mobileapps.audiologicalcore.Sides;
import com.galvemex.mobileapps.audiologicalcore.SidesExtensionsKt;
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager;
import com.galvemex.mobileapps.hdpairingservices.DeviceInfo;
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo;
import com.galvemex.mobileapps.hdpairingservices.PairingErrorCode;
import com.galvemex.mobileapps.hdpairingservices.PairingHistory;
import com.galvemex.mobileapps.hdpairingservices.PairingResult;
import com.galvemex.mobileapps.hdpairingservices.PairingServiceAsync;
import com.galvemex.mobileapps.hdpairingservicesfactories.ServiceFactory;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowService;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowServiceGetPairingDevicesObserver;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep;
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogFragment;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.common.utility.FragmentActivityExtensionKt;
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper;
import com.galvemex.mobileapps.userinterface.pairingworkflow.controls.ConnectionState;

public final class PairingConnectingViewModel extends PairingViewModelBase
{
    // region Observers
    public final class PairingServiceObserver extends com.galvemex.mobileapps.hdpairingservices.PairingServiceObserver
    {
        @Override
        public void onPairDeviceResult(@NonNull final PairingResult pairingResult)
        {
            // Work is posted to the main thread, where bound properties are notified and the error
            // dialog may be shown.
            ThreadHelper.postOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Only PAIRED and PAIRING_FAILED change a side; any other status is ignored,
                    // so that side keeps its current state, such as Connecting.
                    switch (pairingResult.getStatus())
                    {
                        case PAIRED:
                            setHiConnectionState(pairingResult.getSide(), ConnectionState.ConnectionSuccessful, pairingResult.getErrorCode());
                            break;
                        case PAIRING_FAILED:
                            setHiConnectionState(pairingResult.getSide(), ConnectionState.ConnectionFailed, pairingResult.getErrorCode());
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void pairingHistoryChanged(@Nullable final PairingHistory pairingHistory)
        {
            //nop
        }

        @Override
        public void previousPairingsRemoved()
        {
            //nop
        }
    }
    // endregion

    private PairingServiceObserver observer = new PairingServiceObserver();
    /**
     * Per-side state, error code and device name; create fills the first two and the
     * fitting-devices callback fills the names.
     */
    private SideCollection<ConnectionState> connectionStateSideCollection = new SideCollection<>();
    private SideCollection<PairingErrorCode> pairingErrorCodeSideCollection = new SideCollection<>();
    private SideCollection<String> deviceNameSideCollection = new SideCollection<>();
    /**
     * Combination of the sides found in the fitting devices; stays NOT_SET until that callback
     * runs, and while NOT_SET both failure getters return false.
     */
    private Sides requestedPairingSides = Sides.NOT_SET;
    private PairingWorkflowService pairingWorkflowService;
    private ActivityManager activityManager;
    private PairingServiceAsync pairingService;
    private TranslationManager translationManager;
    private final PairingWorkflowDispatcher pairingWorkflowDispatcher;
    private AnalyticsDispatcher analyticsDispatcher;

    public PairingConnectingViewModel(
        @NonNull final PairingWorkflowFactory pairingWorkflowFactory,
        @NonNull final ActivityManager activityManager,
        @NonNull final ServiceFactory serviceFactory,
        @NonNull final TranslationManager translationManager,
        @NonNull final PairingWorkflowDispatcher pairingWorkflowDispatcher,
        @NonNull final AnalyticsDispatcher analyticsDispatcher)
    {
        super(pairingWorkflowFactory);

        this.pairingWorkflowService = pairingWorkflowFactory.getPairingWorkflowServiceSingleton();
        this.activityManager = activityManager;
        this.pairingService = serviceFactory.getPairingServiceAsyncSingleton();
        this.translationManager = translationManager;
        this.pairingWorkflowDispatcher = pairingWorkflowDispatcher;
        this.analyticsDispatcher = analyticsDispatcher;
    }

    @Override
    public void create()
    {
        super.create();

        // The observer is registered here as well as in start, so results can be received from
        // create onward.
        pairingService.registerObserverAsync(observer);

        // setHiConnectionState also notifies the bound state and failure properties, so the views
        // start from None on every side.
        for (Side side : Side.values())
        {
            pairingErrorCodeSideCollection.setSideItem(side, PairingErrorCode.NONE);
            setHiConnectionState(side, ConnectionState.None, PairingErrorCode.NONE);
        }

        // Until the asynchronous callback runs, no side counts as requested and no error dialog
        // can open.
        initializeFittingSides();
    }

    @Override
    public void start()
    {
        // Registers again because stop removed the observer, so coming back to the screen resumes
        // receiving pairing results.
        pairingService.registerObserverAsync(observer);
        super.start();
    }

    @Override
    public void stop()
    {
        super.stop();
        pairingService.unregisterObserverAsync(observer);
    }

    @Override
    protected PairingWorkflowStep getStepEnum()
    {
        return PairingWorkflowStep.PAIRING_CONNECTING;
    }

    // region Bindable properties (for Databinding)
    @Bindable
    public String getLeftHiName()
    {
        return deviceNameSideCollection.getSideItem(Side.LEFT);
    }

    @Bindable
    public String getRightHiName()
    {
        return deviceNameSideCollection.getSideItem(Side.RIGHT);
    }

    @Bindable
    public boolean getHasLeftHi()
    {
        return SidesExtensionsKt.contains(requestedPairingSides, Sides.LEFT);
    }

    @Bindable
    public boolean getHasRightHi()
    {
        return SidesExtensionsKt.contains(requestedPairingSides, Sides.RIGHT);
    }

    @Bindable
    public ConnectionState getLeftHiConnectionState()
    {
        return connectionStateSideCollection.getSideItem(Side.LEFT);
    }

    @Bindable
    public ConnectionState getRightHiConnectionState()
    {
        return connectionStateSideCollection.getSideItem(Side.RIGHT);
    }

    /**
     * True once pairing ended with a failure on a requested side. With BOTH it first waits until
     * neither side is Connecting: Failed plus Connecting gives false, and Failed plus
     * ConnectionSuccessful gives true.
     */
    @Bindable
    public boolean getHasPairingCompletedWithFailure()
    {
        ConnectionState left = connectionStateSideCollection.getSideItem(Side.LEFT);
        ConnectionState right = connectionStateSideCollection.getSideItem(Side.RIGHT);
        switch(requestedPairingSides)
        {
            case LEFT:
                return (left == ConnectionState.ConnectionFailed);
            case RIGHT:
                return  (right == ConnectionState.ConnectionFailed);
            case BOTH:
                return (left != ConnectionState.Connecting && right != ConnectionState.Connecting) && (left == ConnectionState.ConnectionFailed || right == ConnectionState.ConnectionFailed);
            default:
                return false;
        }
    }

    /**
     * For a single requested side this agrees with the previous getter, but BOTH needs both sides
     * Failed: Failed plus ConnectionSuccessful gives false here.
     */
    @Bindable 
    public boolean getHasPairingFailureOnAllSides()
    {
        ConnectionState left = connectionStateSideCollection.getSideItem(Side.LEFT);
        ConnectionState right = connectionStateSideCollection.getSideItem(Side.RIGHT);

        switch(requestedPairingSides)
        {
            case LEFT:
                return (left == ConnectionState.ConnectionFailed);
            case RIGHT:
                return  (right == ConnectionState.ConnectionFailed);
            case BOTH:
                return (left == ConnectionState.ConnectionFailed && right == ConnectionState.ConnectionFailed);
            default:
                return false;
        }
    }
    // endregion

    // region UI events
    public void onRetryButtonClicked(@NonNull final View view)
    {
        // Logs a retry event with no parameters, then raises the dispatcher's retry count before
        // the workflow moves one step back.
        analyticsDispatcher.logEventAsync(Event.Companion.getPairingRetry(), null);
        pairingWorkflowDispatcher.incrementNumberOfRetries();
        pairingWorkflowService.moveToPreviousStepAsync();
    }

    public void onConnectButtonClicked(@NonNull final View view)
    {
        pairingWorkflowService.moveToNextStepAsync();
    }

    /**
     * Tapping a side shows its error dialog again if that side was requested and still holds an
     * error code other than NONE.
     */
    public void onLeftHiControlClicked(@NonNull final View view)
    {
        showErrorDialogIfRequired(Side.LEFT);
    }

    public void onRightHiControlClicked(@NonNull final View view)
    {
        showErrorDialogIfRequired(Side.RIGHT);
    }
    // endregion

    // region Private helpers
    private void setHiConnectionState(@NonNull final Side side, @NonNull final ConnectionState connectionState, @NonNull final PairingErrorCode errorCode)
    {
        // Each change notifies the side's own state and both failure flags, because those flags
        // read the states of both sides.
        connectionStateSideCollection.setSideItem(side, connectionState);
        notifyPropertyChanged((side == Side.LEFT) ? BR.leftHiConnectionState : BR.rightHiConnectionState);
        notifyPropertyChanged(BR.hasPairingCompletedWithFailure);
        notifyPropertyChanged(BR.hasPairingFailureOnAllSides);

        // The dialog check reads the code stored here, so a result carrying any code other than
        // NONE opens a dialog, whatever its status.
        pairingErrorCodeSideCollection.setSideItem(side, errorCode);
        showErrorDialogIfRequired(side);
    }

    private void initializeFittingSides()
    {
        pairingWorkflowService.getPairingDevicesAsync(new PairingWorkflowServiceGetPairingDevicesObserver()
        {
            @Override
            public void onGetPairingDevices(@Nullable final FittingDevicesInfo fittingDevicesInfo)
            {
                ThreadHelper.postOnMainThread(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Reset before accumulating so that a repeated callback does not keep
                            // sides from an earlier fetch; a null info leaves no side requested.
                            requestedPairingSides = Sides.NOT_SET;

                            if (fittingDevicesInfo != null)
                            {
                                for (DeviceInfo deviceInfo : fittingDevicesInfo.getDeviceInfos())
                                {
                                    Side side = deviceInfo.getSide();
                                    String deviceName = deviceInfo.getBluetoothDeviceName();
                                    deviceNameSideCollection.setSideItem(side, deviceName);
                                    // Each device's side is OR-ed into the combination that the
                                    // presence getters and the failure getters read.
                                    requestedPairingSides = SidesExtensionsKt.or(requestedPairingSides, side);
                                }
                            }

                            // Presence flags and names change only in this callback, so they are
                            // notified here.
                            notifyPropertyChanged(BR.hasLeftHi);
                            notifyPropertyChanged(BR.hasRightHi);
                            notifyPropertyChanged(BR.leftHiName);
                            notifyPropertyChanged(BR.rightHiName);

                            // Must run after requestedPairingSides is final, because it decides
                            // which sides start as Connecting.
                            setInitialConnectionStates();
                        }
                    });
            }
        });
    }

    private void setInitialConnectionStates()
    {
        for (Side side : Side.values())
        {
            // Requested sides become Connecting and the rest None, all with error NONE, so no
            // dialog opens at this point.
            setHiConnectionState(side,
                    SidesExtensionsKt.contains(requestedPairingSides, SideExtensionsKt.toSides(side))
                            ? ConnectionState.Connecting : ConnectionState.None,
                    PairingErrorCode.NONE);

            notifyPropertyChanged(side, BR.leftHiConnectionState, BR.rightHiConnectionState);
        }
    }

    private void showErrorDialogIfRequired(@NonNull final Side side)
    {
        // A side that was not requested never shows a dialog, even if a result for it carries an
        // error code.
        if (!SidesExtensionsKt.contains(requestedPairingSides, SideExtensionsKt.toSides(side)))
        {
            return;
        }

        PairingErrorCode errorCode = pairingErrorCodeSideCollection.getSideItem(side);

        if (errorCode != PairingErrorCode.NONE)
        {
            // The current activity is cast to FragmentActivity, and the dialog is shown only when
            // that activity exists and passes the validity check.
            FragmentActivity activity = (FragmentActivity)activityManager.getCurrentActivity();
            // ActionSide.BOTH is passed for every error, whichever side failed.
            ErrorDialogFragment dialog = ErrorDialogFragment.getInstance(getErrorMessage(errorCode), ActionSide.BOTH);
            if (activity != null && FragmentActivityExtensionKt.isValid(activity))
            {
                dialog.show(activity.getSupportFragmentManager(), "ErrorDialogFragment");
            }
        }
    }

    private String getErrorMessage(@NonNull final PairingErrorCode errorCode)
    {
        // The message text comes from translating the error code itself through the translation
        // manager.
        return translationManager.translate(errorCode);
    }
    // endregion
}
