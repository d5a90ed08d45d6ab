package com.manager.agent.rd.biding;

import android.content.Context;

import com.manager.agent.kop.llka.AdController;

/**
 * What a bidding request carries: its context, and the best offer so far (whether there is one,
 * the controller making it and its score).
 */
public class ViewConfig {
    private final Context context;
    private boolean enabled;
    private AdController host;
    private double scale;

    public ViewConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public AdController getHost() {
        return host;
    }

    public void setHost(AdController host) {
        this.host = host;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }
}
