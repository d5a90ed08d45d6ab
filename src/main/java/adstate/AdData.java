package adstate;

/**
 * State of one ad controller: whether a load is under way, whether a loaded ad is held (not yet
 * shown), and the report ids set for the current show (request id and ad key).
 */
public class AdData {
    private volatile boolean loading;
    private volatile boolean loaded;
    private String placementId;
    private String extra;

    /** True while a load is under way. */
    public boolean isReady() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Records whether a loaded ad is held: true when one arrives, false once it is shown or lost. */
    public void doLoad(boolean loaded) {
        this.loaded = loaded;
    }

    /** True while a loaded ad is held. */
    public boolean getContextRef() {
        return loaded;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The ad key set with the report ids; the ad logs send it as their ad id. */
    public String getAdType() {
        return extra;
    }
}
