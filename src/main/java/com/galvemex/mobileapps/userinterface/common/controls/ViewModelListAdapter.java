package com.galvemex.mobileapps.userinterface.common.controls;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.userinterface.BR;

import java.util.List;

/**
 * Shows each item view model on a row of the given layout, bound as its view model. The list is
 * held by reference, so the owner changes it in place and calls notifyDataSetChanged.
 */
public class ViewModelListAdapter<VM> extends RecyclerView.Adapter<ViewModelListAdapter.ViewHolder> {
    private final List<VM> itemViewModels;
    private final int layoutId;

    public ViewModelListAdapter(List<VM> itemViewModels, @LayoutRes int layoutId) {
        this.itemViewModels = itemViewModels;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setVariable(BR.viewModel, itemViewModels.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemViewModels.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
