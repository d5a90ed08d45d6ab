/*
 * Each constant makes a new fragment on each create call.
 */
package page;

import androidx.fragment.app.Fragment;

import vk.w.b.weather.fragment.WeatherFragment;

/** The home screen's pages that are built on demand. */
public enum FragmentHolder {
    WEATHER {
        @Override
        public Fragment create() {
            return new WeatherFragment();
        }
    };

    /**
     * Returns a new instance every time; nothing is cached.
     */
    public abstract Fragment create();
}
