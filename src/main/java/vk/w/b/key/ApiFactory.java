/*
 * Holds the app's main screens and privacy dialog, as the splash sets them, and one fixed router
 * that opens AdLoadActivity.
 */
package vk.w.b.key;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import adactivity.AdLoadActivity;
import m.LogReporter;
import privacy.PrivacyDialogFragment;

/**
 * The app's shared entry points.
 */
public final class ApiFactory {
    /** Opens the ad page for a placement source, with the source's extras in the intent. */
    public interface RouteJumpInterface {
        void safeJumpDispatcherIntent(String placementId, Intent intent);
    }

    /**
     * Built once. It uses the application context, which is why FLAG_ACTIVITY_NEW_TASK is needed
     * to start an activity from it.
     */
    private static final RouteJumpInterface routeJumpInterface = (placementId, intent) -> {
        Context context = ApiContext.getContext();
        // setClass replaces any target the caller's intent had; the caller's extras are kept.
        intent.setClass(context, AdLoadActivity.class);
        intent.putExtra(AdLoadActivity.EXTRA_PLACEMENT, placementId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogReporter.report(AdLoadActivity.class.getSimpleName(), String.valueOf(e));
        }
    };

    /**
     * These stay null until the matching setter runs.
     */
    private static PrivacyDialogFragment privacyDialogFragment;
    private static Class<? extends AppCompatActivity> mainActivity;
    private static Class<? extends AppCompatActivity> norMainActivity;

    private ApiFactory() {
    }

    /** The privacy dialog the splash shows on the first start. */
    public static void setPrivacyModeInterface(PrivacyDialogFragment dialog) {
        privacyDialogFragment = dialog;
    }

    public static PrivacyDialogFragment getPrivacyDialogFragment() {
        return privacyDialogFragment;
    }

    /** The main screen the splash opens. */
    public static void setMainActivity(Class<? extends AppCompatActivity> activity) {
        mainActivity = activity;
    }

    public static Class<? extends AppCompatActivity> getMainActivity() {
        return mainActivity;
    }

    /** The main screen without ads, opened when the privacy terms were not agreed. */
    public static void setNorMainActivity(Class<? extends AppCompatActivity> activity) {
        norMainActivity = activity;
    }

    public static Class<? extends AppCompatActivity> getNorMainActivity() {
        return norMainActivity;
    }

    public static RouteJumpInterface getRouteJumpInterface() {
        return routeJumpInterface;
    }
}
