package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistopenListitemBinding;

import java.util.List;

/**
 * Shows each item view model in a volumecontrol_programlistopen_listitem row. The list is held by
 * reference, so the owner changes it in place and calls notifyDataSetChanged.
 */
public final class ProgramListOpenItemAdapter extends RecyclerView.Adapter<ProgramListOpenItemAdapter.ViewHolder> {
    private final List<ProgramListOpenItemViewModel> itemViewModels;

    public ProgramListOpenItemAdapter(List<ProgramListOpenItemViewModel> itemViewModels) {
        this.itemViewModels = itemViewModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.volumecontrol_programlistopen_listitem, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setViewModel(itemViewModels.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemViewModels.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final VolumecontrolProgramlistopenListitemBinding binding;

        ViewHolder(VolumecontrolProgramlistopenListitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
