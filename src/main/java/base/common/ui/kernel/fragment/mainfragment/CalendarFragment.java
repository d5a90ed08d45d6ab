/*
 * Shows a month calendar set to the current time and, below it, a text entry for today filled from
 * WeatherChildViewModel. The view model is scoped to this fragment. Its calendar and error
 * LiveData are observed with the view lifecycle owner, so updates stop when the view is destroyed.
 * Both observers are attached before loadCalendar starts the request.
 */
package base.common.ui.kernel.fragment.mainfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import calendar.weather.app.R;
import vk.w.b.network.bean.city_weather.PerCalendar;
import vk.w.b.repository.WeatherChildViewModel;

/** The calendar tab: this month, and today's entry from the calendar API. */
public class CalendarFragment extends Fragment {

    public static Fragment newInstance() {
        return new CalendarFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.calendar_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        CalendarView month = view.findViewById(R.id.calendar_view);
        month.setDate(System.currentTimeMillis());
        TextView entry = view.findViewById(R.id.calendar_entry);
        WeatherChildViewModel model = new ViewModelProvider(this).get(WeatherChildViewModel.class);
        model.getCalendar().observe(getViewLifecycleOwner(), bean -> {
            // A null calendar answer leaves the entry text unchanged.
            if (bean != null) {
                entry.setText(entryText(bean.getData()));
            }
        });
        // On error the entry shows the exception's message in place of any earlier text.
        model.getError().observe(getViewLifecycleOwner(), e -> entry.setText(e.getMessage()));
        model.loadCalendar();
    }

    /** The entry's non-empty parts, one a line. */
    private static String entryText(PerCalendar day) {
        StringBuilder text = new StringBuilder(day.getDate() + " " + day.getWeekday());
        String[][] parts = {{"", day.getHoliday()}, {"农历 ", day.getLunarYear() + day.getLunar()},
                {"属相 ", day.getAnimalsYear()}, {"宜 ", day.getSuit()}, {"忌 ", day.getAvoid()}, {"", day.getDesc()}};
        // Each pair is a label and a value. A value goes on its own line after its label only when
        // TextUtils.isEmpty finds it neither null nor empty. For example, with no holiday and an
        // avoid value X, the holiday pair adds nothing and the avoid pair adds one line: its
        // label, then X.
        for (String[] part : parts) {
            if (!TextUtils.isEmpty(part[1])) {
                text.append('\n').append(part[0]).append(part[1]);
            }
        }
        return text.toString();
    }
}
