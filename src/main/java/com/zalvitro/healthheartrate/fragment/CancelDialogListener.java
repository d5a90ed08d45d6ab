package com.zalvitro.healthheartrate.fragment;

import android.content.DialogInterface;

/**
 * Holds no state, so the single INSTANCE can be reused by every dialog. A click cancels the
 * dialog, which also triggers its cancel listener.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    // Singleton object instance for the CancelDialogListener
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    // Private constructor to prevent instantiation from outside the class
    private CancelDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancel the dialog when the user clicks the cancel button
        dialog.cancel();
    }
}
