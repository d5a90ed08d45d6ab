/*
 * Turns a list of UserModel readings into rows that show the heart number, a slow, normal or fast
 * level derived from it, and the status, day and hour. Taps call openUser and long presses call
 * deleteUser on the UserListener. The list is held by the same reference passed in, so any change
 * the listener makes to it appears after the long press's full redraw.
 */
package com.zalvitro.healthheartrate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.healthheartrate.R;
import com.zalvitro.healthheartrate.databinding.ItemUserBinding;
import com.zalvitro.healthheartrate.model.UserModel;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {

    public static interface UserListener {
        public void openUser(UserModel user);

        public void deleteUser(UserModel user);

    }

    private List<UserModel> users;
    private Context context;
    private final UserListener listener;

    public UserAdapter(List<UserModel> users, Context context, UserListener listener) {
        this.users = users;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one view type, so the viewType argument in onCreateViewHolder is not
        // consulted.
        return 1;
    }

    @NonNull
    @Override
    public UserAdapter.UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(ItemUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        UserModel userModel = users.get(position);
        if (userModel != null) {
            // Marked non-recyclable, so this holder is not put back in the pool for reuse by
            // another position.
            holder.setIsRecyclable(false);

            // Comma decimals are turned into dots so a value like "72,5" parses as 72.5; a heart
            // number that is not numeric throws here.
            double heartRate = Double.parseDouble(userModel.getHeartNumber().replace(",", "."));
            // The original string is shown, not the parsed value, so "72,5" stays as written.
            holder.binding.tvHeartNumber.setText(userModel.getHeartNumber());
            // Bands: below 60 is slow, 60 to 100 inclusive is normal, and above 100 is fast; for
            // example, 100 is normal and 100.5 is fast.
            if (heartRate < 60.0) {
                holder.binding.imgIcon.setImageResource(R.drawable.ic_heart_slow);
                holder.binding.tvLevel.setTextColor(context.getColor(R.color.color_slow));
                holder.binding.tvLevel.setText(context.getString(R.string.slow));
            } else if (heartRate >= 60.0 && heartRate <= 100) {
                holder.binding.imgIcon.setImageResource(R.drawable.ic_heart_normal);
                holder.binding.tvLevel.setTextColor(context.getColor(R.color.color_normal));
                holder.binding.tvLevel.setText(context.getString(R.string.normal));
            } else if (heartRate > 100) {
                holder.binding.imgIcon.setImageResource(R.drawable.ic_heart_fast);
                holder.binding.tvLevel.setTextColor(context.getColor(R.color.red));
                holder.binding.tvLevel.setText(context.getString(R.string.fast));
            }
            holder.binding.tvStatus.setText(userModel.getStatus());
            holder.binding.tvDay.setText(userModel.getDay());
            holder.binding.tvHour.setText(userModel.getHour());
            holder.binding.cvUser.setOnClickListener(view -> onUserClick(userModel, view));
            holder.binding.cvUser.setOnLongClickListener(view -> onUserLongClick(userModel, view));
        }
    }

    /**
     * The listener runs first, then the whole list is redrawn. Returning true consumes the long
     * click, so releasing the finger does not also open the row.
     */
    public boolean onUserLongClick(UserModel user, View view) {
        listener.deleteUser(user);
        notifyDataSetChanged();
        return true;
    }

    /**
     * view is not used; the row's own UserModel is captured when the row is bound and passed
     * through.
     */
    public void onUserClick(UserModel user, View view) {
        listener.openUser(user);
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        if (users != null) {
            return users.size();
        } else {
            return 0;
        }
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {

        ItemUserBinding binding;

        public UserViewHolder(@NonNull ItemUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
