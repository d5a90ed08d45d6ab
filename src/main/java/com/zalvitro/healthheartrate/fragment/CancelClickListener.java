package com.zalvitro.healthheartrate.fragment;

import android.content.DialogInterface;

/**
 * Stateless, so one shared INSTANCE serves any dialog. A click cancels the dialog, which also
 * fires its cancel listener.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    // This class is a singleton object to provide a single instance for reuse
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    // Private constructor to prevent instantiation outside the object
    private CancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
