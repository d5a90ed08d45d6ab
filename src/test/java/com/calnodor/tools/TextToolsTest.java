/*
 * Drives the Utf8Activity and VigenereActivity screens through their views and also calls
 * VigenereCipher directly. Small helpers write into a field, read a result and read a
 * TextInputLayout error by view id. Each test builds a fresh activity, then checks the result
 * text, the result card's visibility and the error messages that appear on empty input.
 */
package com.calnodor.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calnodor.tools.activity.Utf8Activity;
import com.calnodor.tools.activity.VigenereActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import crypto.VigenereCipher;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    /**
     * setText runs the field's text-change listeners just as typing would;
     * utf8EmptyInputShowsTheError relies on this to clear the error.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when no error is set, which is what the final check in
     * utf8EmptyInputShowsTheError expects.
     */
    private static CharSequence error(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    @Test
    public void utf8EncodesDecodesAndCopies() {
        Activity activity = Robolectric.buildActivity(Utf8Activity.class).setup().get();
        type(activity, R.id.textInputEditText, "你好 a");
        activity.findViewById(R.id.button1).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card).getVisibility());
        // Uses URL form encoding: each of the two CJK characters becomes three percent-escaped
        // UTF-8 bytes, the space becomes "+" and the ASCII letter stays as is.
        assertEquals("%E4%BD%A0%E5%A5%BD+a", text(activity, R.id.textView));
        type(activity, R.id.textInputEditText, "%E5%AF%86%E7%A0%81%3D1");
        activity.findViewById(R.id.button2).performClick();
        assertEquals("密码=1", text(activity, R.id.textView));

        // The copy button takes whatever the result view holds now, here the decoded text from the
        // last click.
        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("密码=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The confirmation is found as a visible TextView anywhere in the window's view tree, by
        // walking the decor view.
        assertTrue(shows(activity.getWindow().getDecorView(), "已成功将内容复制到剪切板"));
    }

    @Test
    public void utf8EmptyInputShowsTheError() {
        Activity activity = Robolectric.buildActivity(Utf8Activity.class).setup().get();
        // Decoding with no input must set the layout error and leave the result card hidden.
        activity.findViewById(R.id.button2).performClick();
        assertEquals("请输入文本内容", error(activity, R.id.textInputLayout).toString());
        assertEquals(View.GONE, activity.findViewById(R.id.card).getVisibility());
        type(activity, R.id.textInputEditText, "x");
        assertNull(error(activity, R.id.textInputLayout));
    }

    @Test
    public void vigenereEncryptsDecryptsAndTogglesTheDescription() {
        Activity activity = Robolectric.buildActivity(VigenereActivity.class).setup().get();
        type(activity, R.id.textInputEditTextKey, "LEMON");
        type(activity, R.id.textInputEditTextEncrypt, "Attack at dawn!");
        activity.findViewById(R.id.button1).performClick();
        // Letters are shifted by the key letters in turn and keep their case, while spaces and "!"
        // pass through without using up a key letter. For example, A(0)+L(11)=L and t(19)+E(4)=x;
        // after the space, a(0)+E(4)=e and t(19)+M(12)=31 mod 26=f.
        assertEquals("Lxfopv ef rnhr!", text(activity, R.id.textView));
        type(activity, R.id.textInputEditTextDecrypt, "LXFOPVEFRNHR");
        activity.findViewById(R.id.button2).performClick();
        assertEquals("ATTACKATDAWN", text(activity, R.id.textView));

        // Each click toggles the description between the full string resource and the short
        // heading.
        activity.findViewById(R.id.textviewDes).performClick();
        assertEquals(activity.getString(R.string.Vigenere_des), text(activity, R.id.textviewDes));
        activity.findViewById(R.id.textviewDes).performClick();
        assertEquals("维吉尼亚密码 简介：", text(activity, R.id.textviewDes));
    }

    @Test
    public void vigenereEmptyFieldsShowTheirErrors() {
        Activity activity = Robolectric.buildActivity(VigenereActivity.class).setup().get();
        // Fields are checked text first, then key: with the text empty only the text error
        // appears, and the key error shows up only once decrypt text is present.
        activity.findViewById(R.id.button1).performClick();
        assertEquals("请输入加密文本", error(activity, R.id.textInputLayouEncrypt).toString());
        activity.findViewById(R.id.button2).performClick();
        assertEquals("请输入解密文本", error(activity, R.id.textInputLayouDecrypt).toString());
        type(activity, R.id.textInputEditTextDecrypt, "abc");
        activity.findViewById(R.id.button2).performClick();
        assertEquals("请输入加密或解密Key", error(activity, R.id.textInputLayoutKey).toString());
        assertEquals(View.GONE, activity.findViewById(R.id.card).getVisibility());
    }

    @Test
    public void cipherSkipsNonLettersInTextAndKeyAndRejectsALetterlessKey() {
        // Non-letters in the key are dropped, so "le-mon 1" acts as LEMON. That is why the decrypt
        // on the next line with "LEMON" reverses it exactly.
        assertEquals("Lxf, opv!", VigenereCipher.encrypt("Att, ack!", "le-mon 1"));
        assertEquals("Att, ack!", VigenereCipher.decrypt("Lxf, opv!", "LEMON"));
        // A key with no Latin letters must throw IllegalArgumentException. The AssertionError sits
        // outside the catch, so it fails the test if encrypt returns normally.
        try {
            VigenereCipher.encrypt("abc", "密钥123");
            throw new AssertionError("a key without letters was accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Depth-first search. A matching TextView answers with isShown, so a hidden match returns
     * false for that branch while the parent loop goes on to its siblings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.isShown();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
