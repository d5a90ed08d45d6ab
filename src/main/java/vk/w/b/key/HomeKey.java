/*
 * Holds only the callback type that passes on the reason text of a home-key or recent-apps press.
 * The class cannot be created.
 */
package vk.w.b.key;

/**
 * The home-key module's callback: HomeKeyImpl hands it the system's reason of each key press
 * ("homekey" for the home key, "recentapps" for the recent-apps key).
 */
public final class HomeKey {
    public interface HomeKeyTypeCallback {
        void onHomeKeyType(String reason);
    }

    private HomeKey() {
    }
}
