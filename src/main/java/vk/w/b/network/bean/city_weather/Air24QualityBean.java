/*
 * An immutable AQI value with its time label. level() maps the value to an index from 0 to 5 that
 * is shared by four parallel tables, so the name, colour and background of a level always line up.
 * Any value above 300 lands on the last entry.
 */
package vk.w.b.network.bean.city_weather;

import androidx.core.content.ContextCompat;

import com.jil.cy.common.R;

import vk.w.b.key.ApiContext;

/**
 * One air-quality value (AQI) at a time, as the air-quality lists show it: the level's name, text
 * colour and background follow the China AQI levels (0-50, 51-100, 101-150, 151-200, 201-300, over
 * 300).
 */
public class Air24QualityBean {
    /**
     * Each number is the inclusive top of one of the first five levels; the sixth level has no
     * top. LEVEL_NAMES, LEVEL_COLORS and LEVEL_BGS must keep this order and hold one entry more
     * than LEVEL_TOPS.
     */
    private static final int[] LEVEL_TOPS = {50, 100, 150, 200, 300};
    private static final String[] LEVEL_NAMES = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    private static final int[] LEVEL_COLORS = {R.color.aq_level_1, R.color.aq_level_2, R.color.aq_level_3,
            R.color.aq_level_4, R.color.aq_level_5, R.color.aq_level_6};
    private static final int[] LEVEL_BGS = {R.drawable.aq_bg_1, R.drawable.aq_bg_2, R.drawable.aq_bg_3,
            R.drawable.aq_bg_4, R.drawable.aq_bg_5, R.drawable.aq_bg_6};

    private final int quality;
    private final String time;

    public Air24QualityBean(int quality, String time) {
        this.quality = quality;
        this.time = time;
    }

    public int getQuality() {
        return quality;
    }

    public String getTime() {
        return time;
    }

    public CharSequence getStatus() {
        return LEVEL_NAMES[level()];
    }

    public int getColor() {
        // The bean holds no Context, so it resolves the colour through the context held by
        // ApiContext.
        return ContextCompat.getColor(ApiContext.getContext(), LEVEL_COLORS[level()]);
    }

    public int getBgResourceId() {
        return LEVEL_BGS[level()];
    }

    private int level() {
        int level = 0;
        // Counts how many tops the value exceeds. 50 gives 0, 51 gives 1, 150 gives 2 and 301
        // gives 5, while zero and negative values stay at 0.
        while (level < LEVEL_TOPS.length && quality > LEVEL_TOPS[level]) {
            level++;
        }
        return level;
    }
}
