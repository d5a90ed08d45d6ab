/*
 * Builds the settings list from its binding. The agreement and privacy rows open
 * WebBrowserActivity with a URL, and feedback swaps in CommonFeedBackFragment on the back stack.
 * The push switch reads and writes a boolean in private preferences. Back finishes the whole
 * activity instead of popping a fragment.
 */
package com.setting.box;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.third.func.web.WebBrowserActivity;
import com.tools.box.setting.R;
import com.tools.box.setting.SettingConstants;
import com.tools.box.setting.databinding.FragmentCommonSettingBinding;

/**
 * The settings list: user agreement, privacy policy, feedback, the push switch (kept in the
 * preferences "common_setting") and about.
 */
public class CommonSettingFragment extends Fragment {
    public static final String PREFS = "common_setting";
    public static final String KEY_PUSH = "push_switch";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCommonSettingBinding binding = FragmentCommonSettingBinding.inflate(inflater, container, false);
        binding.titleTv.setText("设置");
        binding.backIv.setOnClickListener(v -> requireActivity().finish());
        binding.userTv.setOnClickListener(v -> openWeb(SettingConstants.userAgreementUrl));
        binding.provcyTv.setOnClickListener(v -> openWeb(SettingConstants.privacyPolicyUrl));
        // Uses the parent container passed to onCreateView and adds the transaction to the back
        // stack, so the feedback form's pop returns to this list.
        binding.feedbackTv.setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .replace(container.getId(), new CommonFeedBackFragment())
                .addToBackStack(null)
                .commit());
        SharedPreferences prefs = requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Defaults to on when the key has never been written.
        binding.pushSwitch.setChecked(prefs.getBoolean(KEY_PUSH, true));
        // Each change is saved right away with apply(), which writes in the background.
        binding.pushSwitch.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(KEY_PUSH, checked).apply());
        // Tapping the whole row toggles the switch; that fires the listener above, so the change
        // is saved too.
        binding.llpushSwitch.setOnClickListener(v -> binding.pushSwitch.toggle());
        binding.aboutTv.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setTitle("关于我们")
                .setMessage(getString(R.string.app_name))
                .setPositiveButton("确定", null)
                .show());
        return binding.getRoot();
    }

    private void openWeb(String url) {
        Intent intent = new Intent(requireContext(), WebBrowserActivity.class);
        // The extra key must match the one WebBrowserActivity reads. No isCanJs extra is sent, so
        // the page opens with JavaScript off.
        intent.putExtra("网址", url);
        startActivity(intent);
    }
}
