/*
 * Backs a RecyclerView of profile rows: each ViewHolder wraps an ItemProfileBinding,
 * onBindViewHolder fills it from the KeyValueHolder at that position and attaches a click handler,
 * and onItemClick forwards the tap to the ItemClickListener given at construction.
 */
package com.zalvitro.healthheartrate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.healthheartrate.databinding.ItemProfileBinding;

import java.util.List;

import com.zalvitro.healthheartrate.activity.StatusCatalog.KeyValueHolder;

/**
 * Lists profiles, using each item's imageRes as the image resource id and its label as the name.
 * Clicks are passed to the listener by row position.
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder> {

    private final Context context;
    private final List<KeyValueHolder> profiles;
    private ItemClickListener listener;

    public interface ItemClickListener {
        /**
         * Receives the row position that was bound, which indexes the same list passed to the
         * constructor.
         */
        void onItemClicked(int position);
    }

    public ProfileAdapter(Context context, List<KeyValueHolder> profiles, ItemClickListener listener) {
        this.context = context;
        this.profiles = profiles;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProfileAdapter.ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileViewHolder(ItemProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {
        KeyValueHolder profile = profiles.get(position);
        // Null entries get no views set and no click handler.
        if (profile != null) {
            holder.binding.imgProfile.setImageResource(profile.getImageRes());
            holder.binding.tvName.setText(profile.getLabel());
            // The position captured here is what onItemClicked receives; rebinding the row
            // replaces the handler with one carrying the new position.
            holder.itemView.setOnClickListener(view -> onItemClick(position, view));
        }
    }

    /**
     * view is not used; only the position reaches the listener, which must be non-null by the time
     * a row is tapped.
     */
    public void onItemClick(int position, View view) {
        listener.onItemClicked(position);
    }

    @Override
    public int getItemCount() {
        if (profiles != null) {
            return profiles.size();
        }
        return 0;
    }

    public static class ProfileViewHolder extends RecyclerView.ViewHolder {

        ItemProfileBinding binding;

        public ProfileViewHolder(@NonNull ItemProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
