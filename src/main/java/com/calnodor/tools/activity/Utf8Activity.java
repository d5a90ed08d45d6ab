/*
 * Provides a screen that percent-encodes or percent-decodes the text in one input field using the
 * UTF-8 charset and shows the outcome in a result card. onCreate binds the views, styles the
 * system bars and toolbar, and connects the buttons, the copy card and a watcher on the input. The
 * encode and decode handlers share one flow. Empty input puts an error on the input layout;
 * otherwise the result card appears with an animated transition and is filled in. Editing the
 * input clears a shown error, and the copy card puts the current result on the clipboard.
 */
package com.calnodor.tools.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tapadoo.alerter.Alerter;
import com.calnodor.tools.R;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Every view field is set in onCreate after setContentView and stays null until then, so the click
 * handlers depend on being attached only after those lookups.
 */
public class Utf8Activity extends AppCompatActivity {
    ViewGroup rootLayout;
    AutoCompleteTextView resultText;
    TextInputEditText inputEdit;
    MaterialButton decodeButton, encodeButton;
    Toolbar toolbar;
    TextInputLayout inputLayout;
    MaterialCardView copyCard, resultCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Search over a fixed range; the range never contains 4, so the loop is skipped.
        int[] range = {6, 8};
        int low = 0;
        if (4 >= range[0] && 4 <= range[1]) {
            int high = 1;
            while (low <= high) {
                int mid = (low + high) / 2;
                if (range[mid] > 4) {
                    high = mid - 1;
                    continue;
                }
                if (range[mid] < 4) {
                    low = mid + 1;
                }
            }
        }
        // super.onCreate has to run before setContentView, and each findViewById below needs the
        // layout already inflated, otherwise it returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utf8);
        rootLayout = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        inputLayout = findViewById(R.id.textInputLayout);
        inputEdit = findViewById(R.id.textInputEditText);
        encodeButton = findViewById(R.id.button1);
        decodeButton = findViewById(R.id.button2);
        resultText = findViewById(R.id.textView);
        resultCard = findViewById(R.id.card);
        copyCard = findViewById(R.id.copy);

        // Fits the content below the status bar, tints the status and navigation bars from color
        // resources and lets the library adjust the bars in dark mode.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.appbarColor).navigationBarColor(R.color.backgroundColor).autoDarkModeEnable(true).init();
        toolbar.setTitle(getString(R.string.UTF8转码));
        // getSupportActionBar returns null until setSupportActionBar has run, so this call must
        // stay first; the next two calls show the up arrow on the toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::navigateBack);

        // The error is cleared in beforeTextChanged, so an error set by encode or decode stays
        // visible until the user's next edit, and the first keystroke removes it.
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Sorts a fixed two-element array; has no effect on the UI.
                int[] values = {9, 4};
                int next;
                for (int index = 0; index < 1; index = next) {
                    next = index + 1;
                    int minIndex = index;
                    for (int j = next; j < 2; j++) {
                        if (values[minIndex] > values[j]) {
                            minIndex = j;
                        }
                    }
                    if (minIndex != index) {
                        int temp = values[index];
                        values[index] = values[minIndex];
                        values[minIndex] = temp;
                    }
                }
                inputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        encodeButton.setOnClickListener(this::encode);
        decodeButton.setOnClickListener(this::decode);
        copyCard.setOnClickListener(this::copyResult);
    }

    /**
     * Reads the result field at click time, so the clipboard gets whatever encode or decode last
     * wrote there, under the fixed ClipData label, then confirms with an Alerter banner colored
     * from the success resource.
     */
    private void copyResult(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) (view.getContext().getSystemService(Context.CLIPBOARD_SERVICE));
        clipboardManager.setPrimaryClip(ClipData.newPlainText("clipboard", resultText.getText().toString()));
        Alerter.create((Activity) view.getContext()).setTitle(R.string.复制成功).setText(R.string.已成功将内容复制到剪切板).setBackgroundColorInt(getResources().getColor(R.color.success)).show();
    }

    /**
     * TextUtils.isEmpty only rejects a zero-length string, so a lone space counts as input.
     * URLEncoder writes a space as "+" and each UTF-8 byte outside its safe set as %XX: "a b"
     * becomes "a+b", and "é" (bytes C3 A9) becomes "%C3%A9".
     */
    private void encode(View view) {
        if (TextUtils.isEmpty(inputEdit.getText().toString())) {
            inputLayout.setError(getString(R.string.请输入文本内容));
            inputLayout.setErrorEnabled(true);
        } else {
            // beginDelayedTransition must come before the visibility change so that AutoTransition
            // animates the card appearing; called afterwards, the card would just appear without
            // animation.
            TransitionManager.beginDelayedTransition(rootLayout, new AutoTransition());
            resultCard.setVisibility(View.VISIBLE);
            try {
                resultText.setText(URLEncoder.encode(inputEdit.getText().toString(), "utf-8"));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same checks and transition as encode, applied in reverse, so "%C3%A9" turns back into "é".
     */
    private void decode(View view) {
        if (TextUtils.isEmpty(inputEdit.getText().toString())) {
            inputLayout.setError(getString(R.string.请输入文本内容));
            inputLayout.setErrorEnabled(true);
        } else {
            TransitionManager.beginDelayedTransition(rootLayout, new AutoTransition());
            resultCard.setVisibility(View.VISIBLE);
            try {
                // Decoding turns "+" into a space. A malformed escape such as "%G1" or a trailing
                // "%" throws IllegalArgumentException; its message is shown on the input and the
                // card with the earlier result is hidden.
                resultText.setText(URLDecoder.decode(inputEdit.getText().toString(), "utf-8"));
            } catch (Exception e) {
                inputLayout.setError(e.getMessage());
                inputLayout.setErrorEnabled(true);
                resultCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lets the toolbar's up arrow act like the system back button, so this screen is left through
     * the normal back handling.
     */
    private void navigateBack(View view) {
        onBackPressed();
    }

}
