package com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.databinding.ProgramsProgramlistListitemBinding

/**
 * Adapter of the programs list, one bound row per item view model.
 */
class ProgramsAdapter(private val items: List<ProgramsItemViewModel>) : RecyclerView.Adapter<ProgramsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ProgramsProgramlistListitemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.programs_programlist_listitem, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.viewModel = items[position]
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
