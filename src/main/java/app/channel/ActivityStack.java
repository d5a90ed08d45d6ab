/*
 * One eagerly built instance keeps the list of activities that callers add and remove. The list is
 * a CopyOnWriteArrayList, so it can be iterated while activities are added or removed without a
 * ConcurrentModificationException. getActivities hands out that same live list, not a copy.
 */
package app.channel;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vk.w.b.key.ApiContext;

/**
 * The app's live activities, in the order they were created; kept by the Application's activity
 * lifecycle callbacks.
 */
public final class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new CopyOnWriteArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    public static Context getContext() {
        return ApiContext.getContext();
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }
}
