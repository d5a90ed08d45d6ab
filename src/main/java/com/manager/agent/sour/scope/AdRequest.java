/*
 * A plain mutable carrier for a placement request. Every field starts null and is filled by
 * setters before the request is handed to a scope.
 */
package com.manager.agent.sour.scope;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * A page's request for a placement: the page, the placement name (position) and the container
 * the ad goes in (none for the full-screen kinds).
 */
public class AdRequest {
    /**
     * The page and the container are held weakly, so a reader must check get() for null once the
     * page may be gone.
     */
    private WeakReference<Activity> activity;
    private String position;
    private WeakReference<ViewGroup> container;

    public WeakReference<Activity> getActivity() {
        return activity;
    }

    public void setActivity(WeakReference<Activity> activity) {
        this.activity = activity;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /** The placement name. */
    public String getPlacementId() {
        // Returns the value given to setPosition; no separate placement id is stored.
        return position;
    }

    public WeakReference<ViewGroup> getContainer() {
        return container;
    }

    public void setContainer(WeakReference<ViewGroup> container) {
        this.container = container;
    }
}
