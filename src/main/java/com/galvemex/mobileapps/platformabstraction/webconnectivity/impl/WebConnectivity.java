/*
 * Classifies the device's active network as Wi-Fi, mobile, other or none, and pushes changes to
 * registered observers. getInternetConnectionType queries ConnectivityManager afresh on every
 * call. getIsConnectedToInternet stores that result in connectionType and asks
 * hasInternetConnection whether it counts as connected. The first observer to register causes a
 * CONNECTIVITY_CHANGE receiver to be registered, and removing the last one unregisters it. Each
 * broadcast refreshes connectionType and passes it to every observer.
 */
package com.galvemex.mobileapps.platformabstraction.webconnectivity.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galvemex.mobileapps.platformabstraction.LogLevel;
import com.galvemex.mobileapps.platformabstraction.PlatformLogger;
import com.galvemex.mobileapps.platformabstraction.WebConnectionType;
import com.galvemex.mobileapps.platformabstraction.WebConnectivityObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WebConnectivity extends com.galvemex.mobileapps.platformabstraction.WebConnectivity {
    private List<WebConnectivityObserver> observers = new ArrayList<>();
    private Context context;
    private PlatformLogger logger;
    private BroadcastReceiver receiver;
    /**
     * The most recent classification, written both by getIsConnectedToInternet and by the
     * receiver. It stays UNKNOWN until one of them runs.
     */
    private WebConnectionType connectionType;


    public WebConnectivity(Context context, PlatformLogger logger) {
        this.connectionType = WebConnectionType.UNKNOWN;
        this.context = context;
        this.logger = logger;
    }

    public void registerObserver(WebConnectivityObserver observer) {
        // Lazy registration means no broadcasts are received, and connectionType is not refreshed,
        // while no observer is registered.
        if (this.observers.size() == 0) {
            this.addListenerToWebConnectivityChanges();
        }

        this.observers.add(observer);
    }

    public void unregisterObserver(WebConnectivityObserver observer) {
        // The receiver is unregistered only when a removal succeeded and left the list empty.
        // Removing an unknown observer changes nothing.
        if (this.observers.remove(observer) && this.observers.size() == 0) {
            this.context.unregisterReceiver(this.receiver);
        }
    }

    public boolean getIsConnectedToInternet() {
        this.connectionType = this.getInternetConnectionType();
        // Which connection types count as connected is decided by hasInternetConnection, not here.
        return WebConnectionTypeExtensionsKt.hasInternetConnection(this.connectionType);
    }

    public WebConnectionType getInternetConnectionType() {
        ConnectivityManager cm = (ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means no network at all. A non-null one is classified by transport
        // only, with no check that it actually reaches the internet.
        if (activeNetwork != null) {
            // The log shows the numeric ConnectivityManager type, for example 1 for TYPE_WIFI or 0
            // for TYPE_MOBILE, not the resulting enum.
            this.logger.log(LogLevel.INFO, "WebConnectivity: " + "Device connected to the internet via " + activeNetwork.getType() + ".");
            if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI){
                return WebConnectionType.WIFI;
            }
            else if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE){
                return WebConnectionType.WWAN;
            }
            // Any other transport, such as Ethernet or Bluetooth, falls through to OTHER.
            return WebConnectionType.OTHER;

        } else {
            this.logger.log(LogLevel.INFO, "WebConnectivity: " + "Device not connected to the internet.");
            return WebConnectionType.NOT_CONNECTED;
        }
    }

    private void addListenerToWebConnectivityChanges() {
        this.receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.matches("android.net.conn.CONNECTIVITY_CHANGE")) {
                    // The type is computed once per broadcast, and that one value is given to
                    // every observer.
                    WebConnectivity.this.connectionType = WebConnectivity.this.getInternetConnectionType();
                    WebConnectivity.this.logger.log(LogLevel.INFO, "WebConnectivity:" + "Received a connectivity action broadcast. ConnectionType: " + WebConnectivity.this.connectionType + ".");
                    Iterator iterator = WebConnectivity.this.observers.iterator();

                    while(iterator.hasNext()) {
                        WebConnectivityObserver observer = (WebConnectivityObserver)iterator.next();
                        observer.onConnectivityStateChanged(WebConnectivity.this.connectionType);
                    }
                }

            }
        };
        this.context.registerReceiver(this.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        return;
    }
}
