/*
 * Starts a local weather HTTP server and points ApiManager at it through a system property. It
 * then hosts CalendarFragment in a bare FragmentActivity and checks that both the entry text and
 * the month view show today's date. The property and the server are torn down in finally, so a
 * failing assertion never leaves the property aimed at a stopped server.
 */
package base.common.ui.kernel.fragment.mainfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CalendarView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import calendar.weather.app.R;
import vk.w.b.net.ApiManager;
import vk.w.b.weather.WeatherTabTest;
import weather.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    @Test
    public void showsTheMonthAndTodaysEntry() throws Exception {
        // Port 0 lets the system choose a free port, and the real port is read back from the
        // server address on the next line.
        HttpServer server = WeatherServer.start(0, new File(WeatherServer.DEFAULT_DATA_DIR));
        System.setProperty(ApiManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, CalendarFragment.newInstance()).commitNow();
            TextView entry = activity.findViewById(R.id.calendar_entry);
            LocalDate today = LocalDate.now();
            // The entry text arrives asynchronously, so the check waits until it has any text at
            // all.
            WeatherTabTest.waitFor(() -> entry.length() > 0);
            // Month and day are not zero-padded: month 3, day 5 must read "<year>-3-5 星期", not
            // "<year>-03-05".
            assertTrue(entry.getText().toString().startsWith(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth() + " 星期"));
            CalendarView month = activity.findViewById(R.id.calendar_view);
            // getDate returns epoch milliseconds. Converting in the system default zone matches
            // LocalDate.now(), which uses the same zone.
            assertEquals(today, Instant.ofEpochMilli(month.getDate()).atZone(ZoneId.systemDefault()).toLocalDate());
        } finally {
            System.clearProperty(ApiManager.BASE_URL_PROPERTY);
            server.stop(0);
        }
    }
}
