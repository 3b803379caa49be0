/*
 * Drives the list of paired devices on the manage devices screen. The fragment must call
 * initializeViews with its binding before start. Start checks this, creates empty lists and
 * registers an observer on DeviceDescriptorService, and stop unregisters it. Each observer
 * callback rebuilds one item view model per reported device on the main thread and installs a
 * fresh adapter, and resume reinstalls an adapter from the current list. The remove button opens a
 * confirmation dialog.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.userinterface.DeviceDescriptorService;
import com.galvemex.mobileapps.userinterface.DeviceInformation;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.common.utility.FragmentActivityExtensionKt;
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper;
import com.galvemex.mobileapps.userinterface.databinding.ManagedevicesFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Presentation logic for Manage Devices fragment.
 */
public final class ManageDevicesViewModel extends ViewModelBase {
  /**
   * Set only by initializeViews. showDevices dereferences it, so it must be set before resume or
   * any observer callback.
   */
  private RecyclerView recyclerView;
  /**
   * Replaced with a new list on each state change, then handed to a new adapter by showDevices.
   */
  private List<DevicesItemViewModel> devicesItemViewModels;
  private DeviceItemAdapter adapter;
  private List<String> devices;
  private ActivityManager activityManager;
  private DeviceItemViewModelFactory factory;
  private DeviceDescriptorService deviceDescriptorService;
  /**
   * One observer instance is kept so that unregister receives the same object that register did.
   */
  private final DeviceDescriptorServiceObserver deviceDescriptorServiceObserver = new DeviceDescriptorServiceObserver();
  private boolean areViewsInitialized;

  /**
   * Initializes a new instance of the {@link ManageDevicesViewModel} class.
   * @param activityManager injected activity manager instance
   * @param factory injected DeviceItemViewModel factory
   * @param deviceDescriptorService manages list of paired devices
   */
  public ManageDevicesViewModel(ActivityManager activityManager, DeviceItemViewModelFactory factory, DeviceDescriptorService deviceDescriptorService) {
    this.activityManager = activityManager;
    this.factory = factory;
    this.deviceDescriptorService = deviceDescriptorService;
  }

  @Override
  public void start() {
    super.start();
    ensureViewsAreInitialized();
    initializeDevices();
    registerObservers();
  }

  @Override
  public void resume() {
    super.resume();
    showDevices();
  }

  @Override
  public void stop() {
    super.stop();
    unregisterObservers();
  }

  /**
   * Stores the recycler view from the binding and sets the flag that start checks; calling start
   * before this throws.
   */
  public void initializeViews(ManagedevicesFragmentBinding binding) {
    this.recyclerView = binding.managedevicesDevicesRecyclerview;
    areViewsInitialized = true;
  }

  /**
   * This method is called when remove button is clicked. It passes the dialog fragment instance
   * @param view onClick param
   */
  public void onRemoveButtonCLicked(View view) {
    // The current activity is cast to FragmentActivity to reach its support fragment manager. The
    // dialog is shown only when that activity exists and passes isValid.
    FragmentActivity currentActivity = (FragmentActivity)activityManager.getCurrentActivity();
    if (currentActivity != null && FragmentActivityExtensionKt.isValid(currentActivity)) {
      ManageDevicesDialogFragment dialogFragment = new ManageDevicesDialogFragment();
      dialogFragment.show(currentActivity.getSupportFragmentManager(), "ErrorDialogFragment");
    }
  }

  private void registerObservers() {
    this.deviceDescriptorService.registerObserverAsync(this.deviceDescriptorServiceObserver);
  }

  private void unregisterObservers() {
    this.deviceDescriptorService.unregisterObserverAsync(this.deviceDescriptorServiceObserver);
  }

  private void updateDevicesItemViewModels(List<DeviceInformation> deviceInformations) {
    // Builds a new list rather than clearing the old one, so the installed adapter keeps its own
    // list until showDevices swaps adapters. For example, a callback with two devices yields two
    // item view models, one per Bluetooth name, in the reported order.
    devicesItemViewModels = new ArrayList<>();
    for (DeviceInformation device : deviceInformations) {
      String deviceName = device.getBluetoothDeviceName();
      devices.add(deviceName);
      DevicesItemViewModel devicesItemViewModel = factory.createDevicesItemViewModel(deviceName);
      devicesItemViewModels.add(devicesItemViewModel);
    }
  }

  private void showDevices() {
    Activity activity = activityManager.getCurrentActivity();
    // A new layout manager and adapter are created on every call, and showDevices runs on each
    // resume and each state change.
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    adapter = new DeviceItemAdapter(devicesItemViewModels);
    recyclerView.setAdapter(adapter);
  }

  private void ensureViewsAreInitialized() {
    if (!areViewsInitialized) {
      throw new RuntimeException("initializeViews must be called before the viewModel is started");
    }
  }

  /**
   * Called on every start, so a restart begins with empty lists until the service reports state.
   */
  private void initializeDevices() {
    this.devices = new ArrayList<>();
    this.devicesItemViewModels = new ArrayList<>();
  }

  private final class DeviceDescriptorServiceObserver extends com.galvemex.mobileapps.userinterface.DeviceDescriptorServiceObserver {
    @Override
    public void onStateChanged(final ArrayList<DeviceInformation> deviceInformation) {
      // The list rebuild and RecyclerView update are posted to the main thread, because Android
      // views may only be touched from it.
      ThreadHelper.postOnMainThread(new Runnable() {
        @Override
        public void run() {
          updateDevicesItemViewModels(deviceInformation);
          showDevices();
        }
      });
    }
  }
}
