/*
 * Mutable state of one bidding round. The context is fixed at construction, while the bid flag,
 * bidder and price start as false, null and 0 and are changed only through their setters.
 */
package com.manager.agent.rd.biding;

import android.content.Context;

import com.manager.agent.kop.llka.AdController;

/**
 * What a bidding request carries: its context, and the best offer so far (whether there is one,
 * the controller making it and its price).
 */
public class ViewConfig {
    private final Context context;
    /**
     * The flag, bidder and price have separate setters, so nothing here keeps them in step; a
     * caller recording a new best offer must set all three.
     */
    private boolean hasBid;
    private AdController bidder;
    private double price;

    public ViewConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean hasBid() {
        return hasBid;
    }

    public void setHasBid(boolean hasBid) {
        this.hasBid = hasBid;
    }

    public AdController getBidder() {
        return bidder;
    }

    public void setBidder(AdController bidder) {
        this.bidder = bidder;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
