package com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.databinding.ManagedevicesListitemBinding

/**
 * Adapter of the manage devices list, one bound row per item view model.
 */
class DeviceItemAdapter(private val items: List<DevicesItemViewModel>) : RecyclerView.Adapter<DeviceItemAdapter.ViewHolder>() {

    class ViewHolder(val binding: ManagedevicesListitemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.managedevices_listitem, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.viewModel = items[position]
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
