/*
 * Shows a single-choice list of statuses where the row at selectedPosition is styled as checked.
 * Tapping a row moves the selection, tells the StatusListener first which adapter changed (its
 * index) and then which KeyValueHolder was picked, and redraws every row so the old and new
 * selections swap styles.
 */
package com.zalvitro.healthheartrate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.healthheartrate.R;
import com.zalvitro.healthheartrate.databinding.ItemStatusBinding;

import java.util.List;

import com.zalvitro.healthheartrate.activity.StatusCatalog.KeyValueHolder;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {

    public static interface StatusListener {
        void onPositionChanged(int position);

        void onStatusPicked(KeyValueHolder keyValueHolder);
    }

    public Context context;
    public List<KeyValueHolder> statuses;
    public StatusListener listener;
    /**
     * Caller-supplied value that identifies this adapter to the listener; it is reported unchanged
     * on every tap, not the tapped row.
     */
    public int index;
    /**
     * Starts at 0, so the first row shows as checked before any tap.
     */
    public int selectedPosition = 0;

    public StatusAdapter(Context context, List<KeyValueHolder> statuses, StatusListener listener, int index) {
        this.context = context;
        this.statuses = statuses;
        this.listener = listener;
        this.index = index;
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StatusViewHolder(ItemStatusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StatusViewHolder holder, int position) {
        KeyValueHolder model = statuses.get(position);
        // Both branches set background, text colour and icon tint, so a recycled holder never
        // keeps the other state's styling.
        if (position == selectedPosition) {
            holder.binding.cvStatus.setBackground(context.getDrawable(R.drawable.custom_status_view_checked));
            holder.binding.tvName.setTextColor(context.getColor(R.color.white));
            holder.binding.imgLogo.setColorFilter(context.getColor(R.color.white));
        } else {
            holder.binding.cvStatus.setBackground(context.getDrawable(R.drawable.custom_status_view));
            holder.binding.tvName.setTextColor(context.getColor(R.color.tracker_text));
            holder.binding.imgLogo.setColorFilter(context.getColor(R.color.tracker_text));
        }
        holder.binding.imgLogo.setImageResource(model.getImageRes());
        holder.binding.tvName.setText(model.getLabel());
        holder.binding.cvStatus.setOnClickListener(view -> onStatusClick(position, model, view));
    }

    public void onStatusClick(int position, KeyValueHolder model, View view) {
        // Example: with row 0 checked, tapping row 2 sets this to 2; the full redraw then rebinds
        // row 0 with the plain style and row 2 with the checked one.
        selectedPosition = position;
        listener.onPositionChanged(index);
        listener.onStatusPicked(model);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so statuses must be non-null when the adapter is attached.
        return statuses.size();
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {

        ItemStatusBinding binding;

        public StatusViewHolder(@NonNull ItemStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
