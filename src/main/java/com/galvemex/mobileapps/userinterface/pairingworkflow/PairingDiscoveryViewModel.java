package com.galvemex.mobileapps.userinterface.pairingworkflow;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.galvemex.mobileapps.coreutilities.localization.TranslationManager;
import com.galvemex.mobileapps.hdpairingservices.DiscoveryServiceAsync;
import com.galvemex.mobileapps.hdpairingservices.DiscoveryServiceGetAllDiscoveredDevicesObserver;
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo;
import com.galvemex.mobileapps.hdpairingservices.PairingError;
import com.galvemex.mobileapps.hdpairingservicesfactories.ServiceFactory;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep;
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory;
import com.galvemex.mobileapps.platformabstraction.LogLevel;
import com.galvemex.mobileapps.platformabstraction.PlatformLogger;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.MessageBoxDialogFragment;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.common.utility.FragmentActivityExtensionKt;
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper;
import com.galvemex.mobileapps.userinterface.databinding.PairingDiscoveryFragmentBinding;
import com.galvemex.mobileapps.userinterface.pairingworkflow.controls.DiscoveredDeviceViewModel;
import com.galvemex.mobileapps.userinterface.pairingworkflow.controls.DiscoveredDeviceViewModelFactory;
import com.galvemex.mobileapps.userinterface.pairingworkflow.controls.DiscoveredDevicesAdapter;
import com.galvemex.mobileapps.userinterface.pairingworkflow.controls.DiscoveredItemLinearLayout;

import java.util.ArrayList;

/**
 * ViewModel representing the discovery state in the pairing workflow.
 * <p>
 * This ViewModel will retrieve the discovered devices from the DiscoveryServiceAsync and present them as a list.
 * It will also show a help fragment, which will be displayed when the help button is clicked.
 * When the caregiver presses one of the select buttons, we will check if it's needed to show a "missing device dialog".
 * If this is the case, we display this dialog, when that's not needed we start the pairing process.
 */
public final class PairingDiscoveryViewModel extends PairingViewModelBase {

    // Fields
    private DiscoveredDeviceViewModelFactory    discoveredDeviceViewModelFactory;

    /**
     * Backing list of the rows, handed to the adapter. Every change to it is followed by the
     * matching adapter notification and a count update, and all changes run in code posted to the
     * main thread.
     */
    private ArrayList<DiscoveredDeviceViewModel> discoveredDeviceViewModels;
    private DiscoveredDevicesAdapter discoveredDevicesAdapter;
    private PairingDiscoveryHelpViewModelFactory pairingDiscoveryHelpViewModelFactory;
    private RecyclerView recyclerView;
    /**
     * The same instance is registered in start and unregistered in stop, so it must not be
     * replaced while the view model is started.
     */
    private DiscoveryObserver observer = new DiscoveryObserver();
    private DiscoveryServiceAsync discoveryService;
    private ActivityManager activityManager;
    private TranslationManager translationManager;
    /**
     * Set only by initializeViews; start throws while it is false.
     */
    private boolean areViewsInitialized;
    /**
     * Adapter item count, taken after each list change. It starts at 0, so the list counts as
     * empty until the first update.
     */
    private int recyclerViewCount;
    /**
     * Device whose select button opened the missing-device dialog, kept until a dialog button is
     * chosen.
     */
    private FittingDevicesInfo fittingDevicesInfo;
    /**
     * Blocks a second startPairing call from repeated select clicks until start clears it again.
     */
    private boolean isPairingPending = false;
    private PlatformLogger logger;

    public PairingDiscoveryViewModel(PairingWorkflowFactory pairingWorkflowFactory,
                                     ActivityManager activityManager,
                                     TranslationManager translationManager,
                                     ServiceFactory serviceFactory,
                                     PlatformLogger logger,
                                     DiscoveredDeviceViewModelFactory discoveredDeviceViewModelFactory,
                                     PairingDiscoveryHelpViewModelFactory pairingDiscoveryHelpViewModelFactory)
    {
        super(pairingWorkflowFactory);

        discoveredDeviceViewModels = new ArrayList<>();

        this.activityManager = activityManager;
        this.translationManager = translationManager;

        discoveryService = serviceFactory.getDiscoveryServiceAsyncSingleton();
        this.logger = logger;
        this.discoveredDeviceViewModelFactory = discoveredDeviceViewModelFactory;
        this.pairingDiscoveryHelpViewModelFactory = pairingDiscoveryHelpViewModelFactory;
    }

    // Protected Methods

    @Override
    protected PairingWorkflowStep getStepEnum()
    {
        return PairingWorkflowStep.PAIRING_DISCOVERY;
    }

    /**
     * Requires initializeViews to have run first, because the RecyclerView configured here is the
     * one it stores; only start checks that.
     */
    @Override
    public void create()
    {
        super.create();

        initializeDiscoveredDevicesRecyclerView();
    }

    @Override
    public void start()
    {
        super.start();

        ensureViewsAreInitialized();

        // Set this flag to false, when the user returns from the next step, we will be able to press the select button again.
        isPairingPending = false;

        // The observer is registered before the snapshot is requested. Both the snapshot and the
        // observer events are applied on the main thread.
        discoveryService.registerObserverAsync(observer);
        refreshDiscoveredDevicesAndStartDiscovery();
    }

    @Override
    public void stop()
    {
        super.stop();

        // Unregisters the same instance registered in start, so discovery events stop changing
        // this list.
        discoveryService.unregisterObserverAsync(observer);
    }

    @Bindable
    public boolean getIsRecyclerViewEmpty()
    {
        return this.recyclerViewCount == 0;
    }

    /**
     * Method is called from the view when the caregiver clicks the help button.
     * When this button is clicked, a help dialog is displayed.
     *
     * @param view The view that is clicked.
     */
    public void onHelpButtonClicked(View view)
    {
        // The current activity is expected to be a PairingDiscoveryActivity. When it is null or no
        // longer valid, the dialog is built but not shown.
        PairingDiscoveryActivity activity = (PairingDiscoveryActivity) this.activityManager.getCurrentActivity();
        PairingDiscoveryHelpDialogFragment pairingDiscoveryHelpDialogFragment = PairingDiscoveryHelpDialogFragment.newInstance(
                R.drawable.pressing_button_hi, R.string.pairing_discovery_modal1, this.pairingDiscoveryHelpViewModelFactory);

        if (activity != null && FragmentActivityExtensionKt.isValid(activity)) {
            pairingDiscoveryHelpDialogFragment.show(activity.getSupportFragmentManager(), "PairingDiscoveryHelpDialogFragment");
        }
    }

    /**
     * Method is called from the view when the caregiver clicks the close button.
     * When this button is clicked, we will go to the previous step.
     *
     * @param view The view that is clicked.
     */
    public void onCloseButtonClicked(View view)
    {
        this.pairingWorkflowService.moveToPreviousStepAsync();
    }

    /**
     * Must be called before create and start. Change animations are turned off so that replacing a
     * row in updateDiscoveredDevice redraws it without a crossfade.
     */
    public void initializeViews(PairingDiscoveryFragmentBinding binding)
    {
        this.recyclerView = binding.pairingdiscoveryDiscovereddevicesRecyclerview;

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator)
        {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        this.areViewsInitialized = true;
    }

    // Private Methods

    private void ensureViewsAreInitialized()
    {
        if (!this.areViewsInitialized)
        {
            throw new RuntimeException("initializeViews must be called before the viewModel is started");
        }
    }

    /**
     * Method initializes the RecyclerView. The LayoutManager is set to a linear list and a DiscoveredDeviceAdapter is created.
     */
    private void initializeDiscoveredDevicesRecyclerView()
    {
        Activity currentActivity = this.activityManager.getCurrentActivity();
        this.discoveredDevicesAdapter = new DiscoveredDevicesAdapter(this.activityManager, this.discoveredDeviceViewModels,
                new DiscoveredDevicesAdapterObserver(), logger);
        this.recyclerView.setAdapter(this.discoveredDevicesAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
    }

    /**
     * The method clears the list and then gets all the devices discovered so far from the discovery service.
     */
    private void refreshDiscoveredDevicesAndStartDiscovery()
    {
        this.discoveryService.getAllDiscoveredDevicesAsync(new DiscoveryServiceGetAllDiscoveredDevicesObserver()
        {
            @Override
            public void onGetAllDiscoveredDevices(ArrayList<FittingDevicesInfo> discoveredDevices)
            {
                // The result is applied on the main thread, where the list and adapter are
                // otherwise changed.
                ThreadHelper.postOnMainThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Emptied and refilled together, so rows that discovery events added
                        // before the snapshot arrived are not listed twice. An empty snapshot adds
                        // nothing, so the count becomes 0 and the list is shown as empty.
                        discoveredDeviceViewModels.clear();
                        for (int i = 0; i < discoveredDevices.size(); ++i) {
                            DiscoveredDeviceViewModel discoveredDeviceViewModel = discoveredDeviceViewModelFactory.createDiscoveredDeviceViewModel(discoveredDevices.get(i));
                            discoveredDeviceViewModels.add(discoveredDeviceViewModel);
                        }

                        discoveredDevicesAdapter.notifyDataSetChanged();
                        updateRecyclerViewCount();
                    }
                });
            }

        });
    }

    private void addDiscoveredDevice(FittingDevicesInfo fittingDevicesInfo)
    {
        DiscoveredDeviceViewModel discoveredDeviceViewModel = this.discoveredDeviceViewModelFactory.createDiscoveredDeviceViewModel(fittingDevicesInfo);
        this.discoveredDeviceViewModels.add(discoveredDeviceViewModel);
        // New devices are always appended, so the inserted position is the last index; for a list
        // of 3 rows that is 2.
        this.discoveredDevicesAdapter.notifyItemInserted(this.discoveredDeviceViewModels.size() - 1);
        this.updateRecyclerViewCount();
    }

    private void removeDiscoveredDevice(int fittingDevicesHandleId)
    {
        // A handle that is not in the list is ignored.
        int index = getViewModelIndex(fittingDevicesHandleId);

        if (index != -1)
        {
            this.discoveredDeviceViewModels.remove(this.discoveredDeviceViewModels.get(index));
            this.discoveredDevicesAdapter.notifyItemRemoved(index);
            this.updateRecyclerViewCount();
        }
    }

    private void updateDiscoveredDevice(FittingDevicesInfo fittingDevicesInfo)
    {
        int index = getViewModelIndex(fittingDevicesInfo.getHandleId());

        if (index != -1)
        {
            // The row gets a new view model rather than a changed one. An update for an unknown
            // handle is dropped and never adds a row.
            DiscoveredDeviceViewModel discoveredDeviceViewModel = this.discoveredDeviceViewModelFactory.createDiscoveredDeviceViewModel(fittingDevicesInfo);
            this.discoveredDeviceViewModels.set(index, discoveredDeviceViewModel);
            this.discoveredDevicesAdapter.notifyItemChanged(index);
            this.updateRecyclerViewCount();
        }
    }

    private void updateRecyclerViewCount()
    {
        // Read back from the adapter so the empty flag follows what the RecyclerView shows.
        this.recyclerViewCount = this.recyclerView.getAdapter().getItemCount();
        this.notifyPropertyChanged(BR.isRecyclerViewEmpty);
    }

    /**
     * Linear search by handle id. Returns the first matching index, or -1 when no row has that
     * handle.
     */
    private int getViewModelIndex(int id)
    {
        int index = 0;
        while (index < this.discoveredDeviceViewModels.size())
        {
            DiscoveredDeviceViewModel viewModel = this.discoveredDeviceViewModels.get(index);

            if (viewModel.getFittingDevicesInfo().getHandleId() == id)
            {
                return index;
            }

            ++index;
        }

        return -1;
    }

    /**
     * This method will show the dialog to let the caregiver know that the expected selected device is missing.
     * If the first button is clicked, we move to the previous step.
     * Otherwise, we start the pairing process with the selected device.
     */
    private void showMissingDeviceDialog()
    {
        String title = this.translationManager.translate("pairing_missinggdevicedialog_title");
        String message = this.translationManager.translate("pairing_missingdevicedialog_message");
        String reconnect = this.translationManager.translate("noconnection_reconnect");
        String oneSide = this.translationManager.translate("pairing_missinggdevicedialog_oneside");

        MessageBoxDialogFragment frag = MessageBoxDialogFragment.Companion.newInstance(message, title, reconnect, oneSide);
        frag.setDialogObserver(new MissingDeviceDialogObserver());
        AppCompatActivity activity = (AppCompatActivity) this.activityManager.getCurrentActivity();
        FragmentManager fragMgr = activity.getSupportFragmentManager();
        // The dialog is shown only while the activity is valid.
        if (FragmentActivityExtensionKt.isValid(activity))
        {
            frag.show(fragMgr, "MessageBoxDialogFragment");
        }
    }

    private void startPairing(FittingDevicesInfo fittingDevicesInfo)
    {
        // Only the first call after start reaches the service; later calls are ignored until start
        // resets the flag.
        if (!this.isPairingPending)
        {
            this.isPairingPending = true;
            this.pairingWorkflowService.startPairingAsync(fittingDevicesInfo);
        }
    }

    // Nested

    /** An observer for the discovery service. */
    public final class DiscoveryObserver extends com.galvemex.mobileapps.hdpairingservices.DiscoveryObserver
    {

        /**
         * Each event is posted to the main thread before it touches the list or views.
         */
        @Override
        public void deviceDiscovered(final FittingDevicesInfo fittingDevicesInfo)
        {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    logger.log(LogLevel.VERBOSE, "PairingDiscoveryViewModel::deviceDiscovered, handleId:" + fittingDevicesInfo.getHandleId());
                    addDiscoveredDevice(fittingDevicesInfo);
                }
            });
        }

        @Override
        public void fittingDevicesInfoUpdated(final FittingDevicesInfo fittingDevicesInfo)
        {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {

                    logger.log(LogLevel.VERBOSE, "PairingDiscoveryViewModel::fittingDevicesInfoUpdated, handleId:" + fittingDevicesInfo.getHandleId());
                    updateDiscoveredDevice(fittingDevicesInfo);
                }
            });
        }

        @Override
        public void deviceDisappeared(final int deviceHandleId)
        {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {

                    logger.log(LogLevel.VERBOSE, "PairingDiscoveryViewModel::deviceDisappeared, handleId:" + deviceHandleId);
                    removeDiscoveredDevice(deviceHandleId);
                }
            });
        }

        @Override
        public void incompatibleDeviceDiscovered(String deviceName)
        {
            // Not used in this scenario
        }

        @Override
        public void deviceButtonPressed(final int deviceHandleId)
        {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {

                    int index = getViewModelIndex(deviceHandleId);

                    // Button presses from devices not in the list are ignored.
                    if (index == -1) {
                        return;
                    }

                    // Only a row with an attached child view at that position is highlighted; a
                    // null child is skipped.
                    DiscoveredItemLinearLayout linearLayout = (DiscoveredItemLinearLayout) recyclerView.getLayoutManager().findViewByPosition(index);
                    if (linearLayout != null) {
                        linearLayout.changeBackgroundColor();
                    }
                }
            });
        }

        @Override
        public void onError(final PairingError pairingError)
        {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Errors are passed on to the workflow service rather than shown here.
                    pairingWorkflowService.showPairingErrorAsync(pairingError);
                }
            });

        }

    }

    private final class DiscoveredDevicesAdapterObserver implements DiscoveredDevicesAdapter.DiscoveredDeviceAdapterObserver
    {

        @Override
        public void onSelectButtonClicked(FittingDevicesInfo fittingDevicesInfo, boolean hasFirstDevice)
        {
            // When hasFirstDevice is false, the caregiver must first answer the missing-device
            // dialog, so the device is kept for that answer.
            if (!hasFirstDevice)
            {
                PairingDiscoveryViewModel.this.fittingDevicesInfo = fittingDevicesInfo;
                PairingDiscoveryViewModel.this.showMissingDeviceDialog();
            }
            else
            {
                PairingDiscoveryViewModel.this.startPairing(fittingDevicesInfo);
            }
        }
    }

    private final class MissingDeviceDialogObserver implements MessageBoxDialogFragment.MessageBoxDialogObserver
    {
        @Override
        public void onButtonClicked(MessageBoxDialogFragment.MessageBoxButton button)
        {
            // The first button returns to the previous step. Any other button pairs with the
            // device stored when the dialog opened.
            if(button == MessageBoxDialogFragment.MessageBoxButton.BUTTON_ONE)
            {
                PairingDiscoveryViewModel.this.pairingWorkflowService.moveToPreviousStepAsync();
            }
            else
            {
                PairingDiscoveryViewModel.this.startPairing(PairingDiscoveryViewModel.this.fittingDevicesInfo);
            }
        }
    }
}
