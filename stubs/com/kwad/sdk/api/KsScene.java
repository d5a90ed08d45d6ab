package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's ad request: the slot (position) id.
 */
public class KsScene {
    private long posId;
    /**
     * Orientation and back URL are kept but never read in this stub.
     */
    private int screenOrientation;
    private String backUrl;

    private KsScene() {
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder screenOrientation(int screenOrientation) {
            scene.screenOrientation = screenOrientation;
            return this;
        }

        public Builder setBackUrl(String backUrl) {
            scene.backUrl = backUrl;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
