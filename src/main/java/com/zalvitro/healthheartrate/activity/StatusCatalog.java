package com.zalvitro.healthheartrate.activity;

/**
 * Holds the type of the status and intro lists. The adapters and StatusAdapter.StatusListener use
 * the same KeyValueHolder.
 */
public final class StatusCatalog {
    private StatusCatalog() {
    }

    /** A picture (drawable id, read as getPriority) with its label. */
    public static class KeyValueHolder {
        private final int priority;
        private final String label;

        public KeyValueHolder(int priority, String label) {
            this.priority = priority;
            this.label = label;
        }

        public int getPriority() {
            return priority;
        }

        public String getLabel() {
            return label;
        }
    }
}
