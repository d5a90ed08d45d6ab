/*
 * Shows the records stored in UserModelDatabase in a RecyclerView, in reverse of the order the DAO
 * returns them, and switches to an empty message when there are none. loadHistory reads every row,
 * reverses the list and builds a new UserAdapter with this fragment as its listener.
 * updateEmptyState then reads that list and adapter to pick the visible view, so it must run after
 * loadHistory. Both run when the view is created and again on every resume. Opening a record
 * copies it into a Serializable extra and starts the detail screen for a result.
 */
package com.zalvitro.healthheartrate.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvitro.healthheartrate.R;
import com.zalvitro.healthheartrate.activity.BPMResultHistoryActivity;
import com.zalvitro.healthheartrate.adapter.UserAdapter;
import com.zalvitro.healthheartrate.database.UserModelDatabase;
import com.zalvitro.healthheartrate.databinding.ConfirmDeleteDialogBinding;
import com.zalvitro.healthheartrate.databinding.DialogDeleteBinding;
import com.zalvitro.healthheartrate.databinding.FragmentHistoryBinding;
import com.zalvitro.healthheartrate.model.UserModel;
import com.zalvitro.healthheartrate.ultis.AppSettings;

import java.util.Collections;
import java.util.List;

/**
 * Implements UserAdapter.UserListener so the adapter built in loadHistory can call openUser and
 * deleteUser on this fragment.
 */
public class HistoryFragment extends Fragment implements UserAdapter.UserListener {

    private FragmentHistoryBinding binding;
    private UserAdapter adapter;
    /**
     * Replaced rather than refilled by each loadHistory call, and kept in reversed DAO order.
     */
    private List<UserModel> historyList;
    /**
     * Copy of the most recently opened record, including its id.
     */
    private UserModel selectedModel;
    Context context;
    private DialogDeleteBinding deleteDialogBinding;
    /**
     * Ties the launch in openUser to the check in onActivityResult.
     */
    private static final int REQUEST_DETAIL = 10;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment returns the root itself, so the binding must not attach it to the
        // container.
        binding = FragmentHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void showDeleteDialog(UserModel userModel) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        ConfirmDeleteDialogBinding dialogBinding = ConfirmDeleteDialogBinding.inflate(getLayoutInflater());

        builder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the dialog content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialogBinding.tvYesDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is deleted before reloading so that getAll no longer returns it.
                // updateEmptyState follows because deleting the only record leaves a size of 0,
                // which shows tvEmpty.
                UserModelDatabase.getInstance(getContext()).getUserModelDao().delete(userModel);
                historyList.clear();
                loadHistory();
                updateEmptyState();
                Toast.makeText(getContext(), getResources().getText(R.string.delete_success), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        dialogBinding.tvNoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadHistory sets historyList and adapter, which updateEmptyState reads, so this order
        // must be kept.
        loadHistory();
        updateEmptyState();
        AppSettings.INSTANCE.logEvent(getContext(),"history_screen");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up records saved while another screen was in front; the empty
        // text and the list follow the reloaded records.
        loadHistory();
        updateEmptyState();
    }

    @Override
    public void openUser(UserModel userModel) {
        Intent intent = new Intent(getContext(),BPMResultHistoryActivity.class);
        Bundle bundle = new Bundle();
        // The constructor takes no id, so the id is copied separately. The extra then carries a
        // new object rather than the adapter's instance.
        selectedModel = new UserModel(userModel.getHeartNumber(),userModel.getStatus(),userModel.getDay(),userModel.getHour(),userModel.getNote());
        selectedModel.setId(userModel.getId());
        bundle.putSerializable("dataUser", selectedModel );
        intent.putExtras(bundle);
        // Started for a result so that onActivityResult can reload the list when the detail screen
        // returns RESULT_OK.
        startActivityForResult(intent,REQUEST_DETAIL);
    }

    @Override
    public void deleteUser(UserModel userModel) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the list unchanged.
        if(requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK){
            loadHistory();
        }
    }

    //update recycle view History
    public void updateEmptyState(){
        // Example: with no rows, tvEmpty is shown and rcvHistory is gone; with one or more rows,
        // it is the other way round.
        if(historyList.size() == 0){
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.rcvHistory.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.rcvHistory.setVisibility(View.VISIBLE);
        }
        // Redraws the current adapter so it shows whatever historyList now holds.
        adapter.notifyDataSetChanged();
    }

    // get data from the database, newest first
    public void loadHistory(){
        // Example: if getAll returns [A, B, C], the in-place reverse makes the list show C, B, A.
        historyList = UserModelDatabase.getInstance(getContext()).getUserModelDao().getAll();
        Collections.reverse(historyList);
        // A new adapter is built for each load. requireActivity throws if the fragment is not
        // attached to an activity.
        adapter = new UserAdapter(historyList,requireActivity(),this);
        binding.rcvHistory.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.rcvHistory.setAdapter(adapter);
    }
}
