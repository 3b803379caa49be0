/*
 * Binds a fixed list of discovered-fitting view models to RecyclerView rows. Each row shows the
 * device names joined by newlines. Tapping select logs the fitting's handle id, then tells the
 * observer which fitting was picked and whether it lists every side. Rows are inflated with the
 * activity manager's current activity as context, so an activity must be current when rows are
 * created.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow.controls

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

/**
 * Rows of the discovered fittings, each with its device names and a select button.
 */
class DiscoveredDevicesAdapter(
    private val activityManager: ActivityManager,
    private val discoveredDeviceViewModels: List<DiscoveredDeviceViewModel>,
    private val observer: DiscoveredDeviceAdapterObserver,
    private val logger: PlatformLogger
) : RecyclerView.Adapter<DiscoveredDevicesAdapter.ViewHolder>() {

    interface DiscoveredDeviceAdapterObserver {
        /**
         * The Boolean receives hasAllSides, which is true only when the device count equals the
         * number of Side values.
         */
        fun onSelectButtonClicked(fittingDevicesInfo: FittingDevicesInfo, hasFirstDevice: Boolean)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val names: TextView = view.findViewById(R.id.pairing_discovereddevice_names)
        val select: View = view.findViewById(R.id.pairing_discovereddevice_select)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activityManager.currentActivity).inflate(R.layout.pairing_discovereddevice_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewModel = discoveredDeviceViewModels[position]
        holder.names.text = viewModel.deviceNames
        // The listener captures the view model for this position at bind time; rebinding a
        // recycled holder replaces the previous listener.
        holder.select.setOnClickListener {
            logger.log(LogLevel.INFO, "DiscoveredDevicesAdapter: select, handleId:" + viewModel.fittingDevicesInfo.handleId)
            observer.onSelectButtonClicked(viewModel.fittingDevicesInfo, viewModel.hasAllSides)
        }
    }

    override fun getItemCount(): Int = discoveredDeviceViewModels.size
}
