/*
 * Watches Android bond-state broadcasts for one Bluetooth device, identified by the address
 * captured at construction, and reports the outcome of a pairing attempt to a single observer.
 * registerObserver stores the callback and registers this receiver with the context, so broadcasts
 * arrive only between that call and unregisterObserver. onReceive filters by address and hands the
 * new state to onBondStateChange, which compares it with the last state seen and calls
 * notifyObservers only for transitions out of BOND_BONDING. The remembered state is not reset on
 * unregistration, so it carries over to a later registration.
 */
package com.galvemex.deviceabstraction.broadcastreceivers;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.galvemex.deviceabstraction.DeviceIdentityImpl;
import com.galvemex.mobileapps.deviceabstractionhardware.BleDeviceBondingObserverCallback;
import com.galvemex.mobileapps.deviceabstractionhardware.BleDeviceBondingStatus;
import com.galvemex.mobileapps.deviceabstractionhardware.DeviceIdentity;
import com.galvemex.mobileapps.deviceabstractionhardware.LogService;

public final class BondReceiver extends BroadcastReceiver {

    private final LogService logService;

    private final Context context_;
    private BleDeviceBondingObserverCallback callback_;
    private IntentFilter filter_;

    private String address_;
    /**
     * Last bond state received for this device; each new state is compared against it, so a result
     * is reported only when the previous broadcast was BOND_BONDING.
     */
    private int oldBondState_;

    final static String TAG = "BondReceiver";

    /**
     * Constructor.
     * @param logService LogService
     * @param context Context
     * @param bluetoothDevice BluetoothDevice
     */
    public BondReceiver(final LogService logService, final Context context, final BluetoothDevice bluetoothDevice) {
        this.logService = logService;
        this.context_ = context;
        this.filter_ = null;
        this.callback_ = null;
        this.address_ = bluetoothDevice.getAddress();

        // State to be used as old state at start
        this.oldBondState_ = BluetoothDevice.BOND_NONE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
            // A broadcast without the state extra yields BluetoothDevice.ERROR, which matches no
            // transition in onBondStateChange but is still stored as the old state.
            final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
            final BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            final String bondAddress = bluetoothDevice.getAddress();

            // The intent filter does not restrict the device, so only react
            // to bond changes of the device this receiver was created for.
            if(address_.equals(bondAddress)) {
                onBondStateChange(bondState);
            }
        } else {
            logService.error(TAG, "Unexpected action: " + action);
        }
    }

    /**
     * Start listening to pairing changes.
     *
     * @param observerCallback Pairing listener
     */
    public void registerObserver(final BleDeviceBondingObserverCallback observerCallback) {

        // Only one callback is held; a second registration without an unregisterObserver in
        // between throws instead of replacing it, so the receiver is registered with the context
        // only once.
        if (callback_ != null) {
            logService.error(TAG, "Only one observer currently supported");
            throw new RuntimeException("Only one observer currently supported");
        }
        else {
            // Save observer callback
            callback_ = observerCallback;
            createBondIntentFilter();
        }
    }

    /**
     * The argument is not compared with the stored callback: any call while a callback is held
     * unregisters the receiver and clears it.
     */
    public void unregisterObserver(final BleDeviceBondingObserverCallback observerCallback) {
        if (callback_ != null) {
            // TODO check that the observer is registered? Only one right now, so ok.
            deleteBondIntentFilter();
            callback_ = null;
        }
    }

    public DeviceIdentity getDeviceIdentity() {
        return new DeviceIdentityImpl(address_);
    }

    private void createBondIntentFilter() {
        filter_ = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        context_.registerReceiver(this, filter_);
    }

    private void deleteBondIntentFilter() {
        // Context.unregisterReceiver throws IllegalArgumentException when this receiver is not
        // registered; that failure is only logged and filter_ keeps its value.
        try {
            context_.unregisterReceiver(this);
            filter_ = null;
        } catch (Exception ex) {
            logService.error(TAG, ex.getMessage());
        }
    }

    private void onBondStateChange(int newBondState) {
        logService.debug(TAG, "bondState: " + bondStateToString(newBondState));

        // Example: broadcasts NONE, BONDING, BONDED produce one SUCCESS; BONDING then NONE
        // produces REMOTE_NOT_PAIRABLE; a BONDED arriving while the old state is still BOND_NONE
        // produces nothing.
        if (oldBondState_ == BluetoothDevice.BOND_BONDING && newBondState == BluetoothDevice.BOND_BONDED) {
            // Pairing completed successfully
            notifyObservers(BleDeviceBondingStatus.SUCCESS);
        } else if (oldBondState_ == BluetoothDevice.BOND_BONDING && newBondState == BluetoothDevice.BOND_NONE) {
            // Pairing completed with failure on this hearing instrument side
            notifyObservers(BleDeviceBondingStatus.REMOTE_NOT_PAIRABLE);
        }

        // Updated for every state, including ones that notify nobody, so the next comparison uses
        // the immediately preceding broadcast.
        oldBondState_ = newBondState;
    }

    private void notifyObservers(BleDeviceBondingStatus value) {
        logService.debug(TAG, "Notify bonding state change to state: " + value.name());

        // A null callback means no observer is registered; the change is then only logged.
        if (callback_ != null){
            callback_.onBonded(value, getDeviceIdentity());
        }
    }

    /**
     * Maps the three bond constants to their names for the debug log; any other value, such as
     * BluetoothDevice.ERROR, becomes BOND_INVALID_STATE.
     */
    private String bondStateToString(int bondState) {
        switch (bondState) {
            case BluetoothDevice.BOND_BONDING:
                return "BOND_BONDING";
            case BluetoothDevice.BOND_BONDED:
                return "BOND_BONDED";
            case BluetoothDevice.BOND_NONE:
                return "BOND_NONE";
        }
        // Realistically, we should never end up here
        return "BOND_INVALID_STATE";
    }
}
