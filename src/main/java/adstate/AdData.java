/*
 * Holds one controller's ad flags and report ids behind plain getters and setters. The two flags
 * are volatile, so a change made on one thread is seen by reads on another; the two ids are plain
 * fields.
 */
package adstate;

/**
 * State of one ad controller: whether a load is under way, whether a loaded ad is held (not yet
 * shown), and the report ids set for the current show (request id and ad key).
 */
public class AdData {
    private volatile boolean loading;
    private volatile boolean loaded;
    private String requestId;
    private String adKey;

    /** True while a load is under way. */
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Records whether a loaded ad is held: true when one arrives, false once it is shown or lost. */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** True while a loaded ad is held. */
    public boolean hasLoadedAd() {
        return loaded;
    }

    /**
     * The request id set for the current show; null until setRequestId is called.
     */
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    /** The ad key set with the report ids; the ad logs send it as their ad id. */
    public String getAdKey() {
        return adKey;
    }
}
