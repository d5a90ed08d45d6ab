/*
 * The feedback form fragment. The back button pops it. Submit trims the text and refuses an empty
 * entry with a toast; otherwise it offers a chooser of apps that accept plain-text sends and then
 * pops the form.
 */
package com.setting.box;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tools.box.setting.databinding.ActivityCommonFeedBackBinding;

/**
 * The feedback form. The app has no feedback server, so the text is handed to an app the user
 * picks (mail, messenger) to send it.
 */
public class CommonFeedBackFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityCommonFeedBackBinding binding = ActivityCommonFeedBackBinding.inflate(inflater, container, false);
        binding.leftBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.commitFeed.setOnClickListener(v -> {
            // Trimmed, so input made only of spaces counts as empty.
            String text = binding.inputFeedBack.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(requireContext(), "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, "意见反馈")
                    .putExtra(Intent.EXTRA_TEXT, text);
            // A chooser is shown every time, instead of a remembered default app.
            startActivity(Intent.createChooser(send, "发送反馈"));
            // The form pops as soon as the chooser starts, without learning whether anything was
            // actually sent.
            getParentFragmentManager().popBackStack();
        });
        return binding.getRoot();
    }
}
