package vk.w.b.key;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import adactivity.AdLoadActivity;
import m.LogReporter;

/**
 * The app's shared entry points.
 */
public final class ApiFactory {
    /** Opens the ad page for a placement source, with the source's extras in the intent. */
    public interface RouteJumpInterface {
        void safeJumpDispatcherIntent(String placementId, Intent intent);
    }

    private static final RouteJumpInterface routeJumpInterface = (placementId, intent) -> {
        Context context = ApiContext.getContext();
        intent.setClass(context, AdLoadActivity.class);
        intent.putExtra(AdLoadActivity.EXTRA_PLACEMENT, placementId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogReporter.report(AdLoadActivity.class.getSimpleName(), String.valueOf(e));
        }
    };

    private ApiFactory() {
    }

    public static RouteJumpInterface getRouteJumpInterface() {
        return routeJumpInterface;
    }
}
