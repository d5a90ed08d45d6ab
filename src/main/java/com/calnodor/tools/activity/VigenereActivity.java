/*
 * Provides a screen that encrypts or decrypts text with VigenereCipher. Plain text and cipher text
 * come from two separate inputs, and the key from a third input shared by both. onCreate binds the
 * views, styles the system bars and toolbar, and gives each input a watcher that clears only that
 * input's error when it is edited. Each handler checks its own text field first and then the key,
 * and reports the first one that is empty. Otherwise it shows the result card with an animated
 * transition and writes the cipher output there. There is only one result field, so it holds
 * whichever operation ran last, and the copy card copies it. Tapping the description toggles it
 * between a short header and the full description resource.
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

import crypto.VigenereCipher;

/**
 * The views are looked up in onCreate after setContentView. descText also serves as a toggle, and
 * the text it shows is the only record of whether it is expanded.
 */
public class VigenereActivity extends AppCompatActivity {
    ViewGroup rootLayout;
    AutoCompleteTextView descText;
    AutoCompleteTextView resultText;
    TextInputEditText keyEdit;
    TextInputEditText encryptEdit;
    TextInputEditText decryptEdit;
    MaterialButton encryptButton, decryptButton;
    Toolbar toolbar;
    TextInputLayout keyLayout;
    TextInputLayout encryptLayout;
    TextInputLayout decryptLayout;
    MaterialCardView copyCard, resultCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sorts a fixed two-element array; has no effect on the UI.
        int[] values = {2, 3};
        for (int pass = 0; pass < 1; pass++) {
            int next;
            for (int index = 0; index < 1 - pass; index = next) {
                int current = values[index];
                next = index + 1;
                if (current > values[next]) {
                    int temp = values[index];
                    values[index] = values[next];
                    values[next] = temp;
                }
            }
        }
        // super.onCreate must come before setContentView, and the lookups that follow need the
        // inflated layout, otherwise findViewById returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vigenere);
        rootLayout = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        descText = findViewById(R.id.textviewDes);
        keyLayout = findViewById(R.id.textInputLayoutKey);
        keyEdit = findViewById(R.id.textInputEditTextKey);
        // These ids must match the layout resource they are generated from, so renaming one there
        // means changing it here too.
        encryptLayout = findViewById(R.id.textInputLayouEncrypt);
        encryptEdit = findViewById(R.id.textInputEditTextEncrypt);
        decryptLayout = findViewById(R.id.textInputLayouDecrypt);
        decryptEdit = findViewById(R.id.textInputEditTextDecrypt);
        encryptButton = findViewById(R.id.button1);
        decryptButton = findViewById(R.id.button2);
        resultText = findViewById(R.id.textView);
        resultCard = findViewById(R.id.card);
        copyCard = findViewById(R.id.copy);

        // Fits the content below the status bar, tints the status and navigation bars from color
        // resources and enables the library's dark-mode handling.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.appbarColor).navigationBarColor(R.color.backgroundColor).autoDarkModeEnable(true).init();
        toolbar.setTitle(getString(R.string.维吉尼亚密码));
        // getSupportActionBar returns null until setSupportActionBar has run, so the order of
        // these calls matters; the next two calls show the up arrow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::navigateBack);
        // The description view acts as a button; toggleDescription works out what to show by
        // reading back the view's current text.
        descText.setOnClickListener(this::toggleDescription);
        // There are three separate watchers, so editing the key clears only the key's error. An
        // error on either text field stays until that field itself is edited, and the reverse also
        // holds.
        keyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Search over a fixed range; the range never contains 4, so the loop is skipped.
                int[] range = {6, 8};
                if (4 >= range[0]) {
                    int high = 1;
                    if (4 <= range[1]) {
                        int low = 0;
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
                }
                keyLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        encryptEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Search over a fixed range; the range never contains 4, so the loop is skipped.
                int[] range = {6, 8};
                if (4 >= range[0]) {
                    int high = 1;
                    if (4 <= range[1]) {
                        int low = 0;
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
                }
                encryptLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        decryptEdit.addTextChangedListener(new TextWatcher() {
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
                decryptLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Each click goes to a private handler through a method reference; the handlers ignore the
        // View they receive.
        encryptButton.setOnClickListener(this::encrypt);
        decryptButton.setOnClickListener(this::decrypt);
        copyCard.setOnClickListener(this::copyResult);
    }

    /**
     * The plain text is checked before the key, so when both are empty only the text field shows
     * an error, and the missing key is reported on the next tap once text is entered. Validation
     * only checks for emptiness; the characters of the key go to VigenereCipher as typed.
     */
    private void encrypt(View view) {
        if (TextUtils.isEmpty(encryptEdit.getText().toString())) {
            encryptLayout.setError(getString(R.string.请输入加密文本));
            encryptLayout.setErrorEnabled(true);
        } else if (TextUtils.isEmpty(keyEdit.getText().toString())) {
            keyLayout.setError(getString(R.string.请输入加密或解密Key));
            keyLayout.setErrorEnabled(true);
        } else {
            // Starting the transition before the visibility change lets AutoTransition animate the
            // card appearing; in the other order the card appears without animation.
            TransitionManager.beginDelayedTransition(rootLayout, new AutoTransition());
            resultCard.setVisibility(View.VISIBLE);
            try {
                // The output overwrites whatever an earlier encrypt or decrypt left in the shared
                // result field.
                resultText.setText(VigenereCipher.encrypt(encryptEdit.getText().toString(), keyEdit.getText().toString()));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Follows the same checking order as encrypt but reads the separate decrypt field, so text
     * typed for encryption is never used here. Only the key field is shared.
     */
    private void decrypt(View view) {
        if (TextUtils.isEmpty(decryptEdit.getText().toString())) {
            decryptLayout.setError(getString(R.string.请输入解密文本));
            decryptLayout.setErrorEnabled(true);
        } else if (TextUtils.isEmpty(keyEdit.getText().toString())) {
            keyLayout.setError(getString(R.string.请输入加密或解密Key));
            keyLayout.setErrorEnabled(true);
        } else {
            TransitionManager.beginDelayedTransition(rootLayout, new AutoTransition());
            resultCard.setVisibility(View.VISIBLE);
            try {
                resultText.setText(VigenereCipher.decrypt(decryptEdit.getText().toString(), keyEdit.getText().toString()));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Lets the toolbar's up arrow act like the system back button, leaving through the normal back
     * handling.
     */
    private void navigateBack(View view) {
        onBackPressed();
    }

    /**
     * Copies the result field as it reads at click time, under the fixed ClipData label, then
     * shows an Alerter banner on the activity reached through the view's context.
     */
    private void copyResult(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) (view.getContext().getSystemService(Context.CLIPBOARD_SERVICE));
        clipboardManager.setPrimaryClip(ClipData.newPlainText("clipboard", resultText.getText().toString()));
        Alerter.create((Activity) view.getContext()).setTitle(R.string.复制成功).setText(R.string.已成功将内容复制到剪切板).setBackgroundColorInt(getResources().getColor(R.color.success)).show();
    }

    /**
     * When the shown text exactly equals the literal header, the full description resource
     * replaces it. Any other text, including the expanded description, collapses back to the
     * header. The comparison is exact, so the two literals here must stay identical character for
     * character, or the toggle will stop expanding.
     */
    private void toggleDescription(View view) {
        if (descText.getText().toString().equals("维吉尼亚密码 简介：")) {
            descText.setText(R.string.Vigenere_des);
        } else {
            descText.setText("维吉尼亚密码 简介：");
        }
    }
}
