package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Part of the Pangle SDK stand-in: answers on the main thread, as the SDK does, and makes the
 * plain blank view that stands for an ad.
 */
final class StubAds {
    static final int ERROR_EMPTY_CODE_ID = 40006;
    private static final Handler main = new Handler(Looper.getMainLooper());

    private StubAds() {
    }

    static void post(Runnable runnable) {
        main.post(runnable);
    }

    static View blankView(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setContentDescription("ad");
        return view;
    }
}
