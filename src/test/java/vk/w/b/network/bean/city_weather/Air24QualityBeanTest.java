/*
 * Checks the status name at both ends of each AQI band: 0–50, 51–100, 101–150, 151–200, 201–300
 * and 301 and up. Each pair of values must give the same name, and the name must change only
 * between pairs.
 */
package vk.w.b.network.bean.city_weather;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Air24QualityBeanTest {
    @Test
    public void levelsChangeAfterEachAqiTop() {
        int[] values = {0, 50, 51, 100, 101, 150, 151, 200, 201, 300, 301, 500};
        String[] names = {"优", "优", "良", "良", "轻度污染", "轻度污染", "中度污染", "中度污染", "重度污染", "重度污染", "严重污染", "严重污染"};
        for (int i = 0; i < values.length; i++) {
            assertEquals(names[i], new Air24QualityBean(values[i], "2025-06-02 08:00:00").getStatus());
        }
    }
}
