package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Pangle SDK's full-screen ad activity: shows a blank page for a reward or
 * full-screen ad, reports the show when it opens, a click when the page is tapped and the close
 * when it finishes (back key, or the app finishing it).
 */
public class Stub_Standard_Portrait_Activity extends Activity {
    private static final String EXTRA_SESSION = "stub_ad_session";
    private static final Map<Integer, Session> sessions = new HashMap<>();
    private static int nextId;
    private Session session;

    /** What the full-screen ad hears from its page. */
    public interface Session {
        void onShow();

        void onClick();

        void onClose();
    }

    public static void start(Context context, Session session) {
        int id = ++nextId;
        sessions.put(id, session);
        Intent intent = new Intent(context, Stub_Standard_Portrait_Activity.class);
        intent.putExtra(EXTRA_SESSION, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = sessions.remove(getIntent().getIntExtra(EXTRA_SESSION, 0));
        View view = new View(this);
        view.setBackgroundColor(Color.LTGRAY);
        view.setContentDescription("ad");
        view.setOnClickListener(v -> {
            if (session != null) {
                session.onClick();
            }
        });
        setContentView(view);
        if (session != null) {
            session.onShow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (session != null && isFinishing()) {
            session.onClose();
            session = null;
        }
    }
}
