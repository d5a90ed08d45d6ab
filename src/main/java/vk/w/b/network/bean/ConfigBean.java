/*
 * A plain bean filled from the config JSON by field name, in the shape
 * {"strategy":{"key":...},"mode":...,"placements":[...]}.
 */
package vk.w.b.network.bean;

import java.util.List;

/**
 * The remote config answer: the start strategy, which ids a placement's sources need (mode: 0 the
 * GroMore id, 1 the TopOn id, 2 both) and the ad placements.
 */
public class ConfigBean {
    public Strategy strategy;
    public int mode;
    public List<PlacementBean> placements;

    /** A usable answer has a strategy and a placement list. */
    public boolean verityConfig() {
        // An empty placement list passes this check; only a missing strategy or placements fails
        // it, and mode is not checked.
        return strategy != null && placements != null;
    }

    public static class Strategy {
        public String key;
    }
}
