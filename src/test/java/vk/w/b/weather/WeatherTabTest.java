/*
 * Starts a local WeatherServer for each test and points ApiManager at it through a system
 * property. The first test shows the weather page and waits until its lists and life text are
 * filled, then checks the served city, temperature, dates and list sizes. The second test loads an
 * unknown city straight through the two view models. Both must report the same error, and no today
 * weather must be posted.
 */
package vk.w.b.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import calendar.weather.app.R;
import page.FragmentHolder;
import vk.w.b.net.ApiManager;
import vk.w.b.repository.AirQualityChildViewModel;
import vk.w.b.repository.WeatherChildViewModel;
import weather.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. The real one is read back from the server's
        // address on the next line.
        server = WeatherServer.start(0, new File(WeatherServer.DEFAULT_DATA_DIR));
        // The property is set before any page or view model is built in a test. It is cleared
        // again after the test, together with stopping the server.
        System.setProperty(ApiManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiManager.BASE_URL_PROPERTY);
        server.stop(0);
    }

    /**
     * Runs up to 500 rounds of 20 ms of looper time plus 20 ms of real sleep, about 10 s each, so
     * network threads can answer. It then asserts the condition, which fails the test if it never
     * became true.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void weatherTabShowsTheServedCity() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow builds the fragment's view at once, so the lookups below find it.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FragmentHolder.WEATHER.create()).commitNow();
        View page = activity.findViewById(R.id.weather_pager);
        // A non-empty air7 adapter and life text are taken as the sign that both loads have
        // finished.
        waitFor(() -> {
            RecyclerView air7 = page.findViewById(R.id.weather_air7);
            return air7 != null && air7.getAdapter() != null && ((TextView) page.findViewById(R.id.weather_life)).length() > 0;
        });
        assertEquals("北京", ((TextView) page.findViewById(R.id.weather_city)).getText().toString());
        assertEquals("26℃", ((TextView) page.findViewById(R.id.weather_temperature)).getText().toString());
        RecyclerView forecast = page.findViewById(R.id.weather_forecast);
        assertEquals(7, forecast.getAdapter().getItemCount());
        // substring(5) drops the "yyyy-" part of an ISO date, so 2025-06-02 gives "06-02".
        assertEquals(LocalDate.now().toString().substring(5), dateShown(forecast, 0));
        assertEquals(LocalDate.now().plusDays(1).toString().substring(5), dateShown(forecast, 1));
        assertEquals(8, ((RecyclerView) page.findViewById(R.id.weather_air24)).getAdapter().getItemCount());
        assertTrue(((TextView) page.findViewById(R.id.weather_life)).getText().toString().startsWith("穿衣：舒适"));
        assertEquals(View.GONE, page.findViewById(R.id.weather_error).getVisibility());
    }

    private static String dateShown(RecyclerView forecast, int position) {
        // findViewHolderForAdapterPosition returns a holder only for laid-out items. Positions 0
        // and 1 are near the top of the list.
        View day = forecast.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) day.findViewById(R.id.tv_date)).getText().toString();
    }

    @Test
    public void unknownCityEndsInTheErrorPath() throws Exception {
        // The view models are used without any page, so the error reaches their LiveData directly.
        // The code "000000" is answered as an unknown city, with the same message from both loads.
        WeatherChildViewModel weather = new WeatherChildViewModel();
        AirQualityChildViewModel air = new AirQualityChildViewModel();
        weather.loadWeatherData("000000");
        air.loadAirData("000000");
        waitFor(() -> weather.getError().getValue() != null && air.getError().getValue() != null);
        assertEquals("unknown city: 000000", weather.getError().getValue().getMessage());
        assertEquals("unknown city: 000000", air.getError().getValue().getMessage());
        // On the error path no today-weather value is posted.
        assertEquals(null, weather.getTodayWeather().getValue());
    }
}
