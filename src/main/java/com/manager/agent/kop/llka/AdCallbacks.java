/*
 * Groups two nested callback interfaces under a class that cannot be instantiated: one for the
 * events of a shown ad, one for the outcome of a load.
 */
package com.manager.agent.kop.llka;

/**
 * Callbacks of an ad controller: what a shown ad reports, and the result of a load.
 */
public final class AdCallbacks {
    private AdCallbacks() {
    }

    /** Events of a shown ad. */
    public interface AdCallback {
        void show();

        void close();

        /**
         * Click, complete and ready have empty defaults, so an implementer only has to handle show
         * and close.
         */
        default void onClick() {
        }

        default void complete() {
        }

        default void onReady() {
        }
    }

    /** Result of a load: true when an ad is ready to show. */
    public interface AdLoadListener {
        void onResult(boolean success, String message);
    }
}
