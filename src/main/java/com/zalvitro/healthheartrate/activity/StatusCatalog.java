/*
 * Groups the shared KeyValueHolder type, and the private constructor prevents the outer class from
 * being instantiated. KeyValueHolder is immutable: its drawable id and label are fixed when it is
 * built.
 */
package com.zalvitro.healthheartrate.activity;

/**
 * Holds the type of the status and intro lists. The adapters and StatusAdapter.StatusListener use
 * the same KeyValueHolder.
 */
public final class StatusCatalog {
    private StatusCatalog() {
    }

    /** A picture (drawable id, read as getImageRes) with its label. */
    public static class KeyValueHolder {
        private final int imageRes;
        private final String label;

        public KeyValueHolder(int imageRes, String label) {
            this.imageRes = imageRes;
            this.label = label;
        }

        public int getImageRes() {
            return imageRes;
        }

        public String getLabel() {
            return label;
        }
    }
}
