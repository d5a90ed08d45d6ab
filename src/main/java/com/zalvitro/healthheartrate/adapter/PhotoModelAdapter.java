/*
 * Feeds a RecyclerView one row per KeyValueHolder, inflating an ItemPhotoModelBinding for each
 * holder and filling its image and note when a row is bound.
 */
package com.zalvitro.healthheartrate.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.healthheartrate.databinding.ItemPhotoModelBinding;

import java.util.List;

import com.zalvitro.healthheartrate.activity.StatusCatalog.KeyValueHolder;

/**
 * Shows each item's imageRes as an image resource id and its label as the note text. The list is
 * kept by reference, not copied.
 */
public class PhotoModelAdapter extends RecyclerView.Adapter<PhotoModelAdapter.PhotoModelViewHolder> {

    /**
     * Held as given, so add or remove items through this same list and then notify the adapter,
     * since getItemCount reads its size directly.
     */
    private final List<KeyValueHolder> photos;

    public PhotoModelAdapter(List<KeyValueHolder> photos) {
        this.photos = photos;
    }

    @NonNull
    @Override
    public PhotoModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoModelViewHolder(ItemPhotoModelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoModelViewHolder holder, int position) {
        KeyValueHolder model = photos.get(position);
        // A null entry is not bound, so the holder's views are left untouched.
        if (model != null) {
            holder.binding.imgPhoto.setImageResource(model.getImageRes());
            holder.binding.tvNote.setText(model.getLabel());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView never asks to bind a row.
        if (photos != null) {
            return photos.size();
        }
        return 0;
    }

    public static class PhotoModelViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder reaches the row's views without looking them up again.
         */
        ItemPhotoModelBinding binding;

        public PhotoModelViewHolder(@NonNull ItemPhotoModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
