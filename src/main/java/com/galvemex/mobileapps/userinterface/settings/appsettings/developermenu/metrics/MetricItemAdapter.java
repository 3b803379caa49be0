package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.databinding.MetricsListitemBinding;

import java.util.List;

/**
 * Shows one side's metric item view models, each on a metrics_listitem.
 */
public final class MetricItemAdapter extends RecyclerView.Adapter<MetricItemAdapter.ViewHolder> {
    private final List<MetricItemViewModel> itemViewModels;

    public MetricItemAdapter(List<MetricItemViewModel> itemViewModels) {
        this.itemViewModels = itemViewModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.metrics_listitem, parent, false));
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
        final MetricsListitemBinding binding;

        ViewHolder(MetricsListitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
