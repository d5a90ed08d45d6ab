/*
 * Builds the city pager, with one WeatherChildFragment per code in the weather_city_codes array,
 * in array order. Using childFragmentManager ties the pages to this fragment rather than to the
 * activity. An empty array leaves the pager with no pages.
 */
package vk.w.b.weather.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jil.cy.common.R
import vk.w.b.weather.adapter.MainViewPagerAdapter

/** The weather tab: one page per city of the weather_city_codes setting. */
class WeatherFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.weather_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = MainViewPagerAdapter(childFragmentManager)
        for (code in resources.getStringArray(R.array.weather_city_codes)) {
            adapter.addFragment(WeatherChildFragment.newInstance(code))
        }
        view.findViewById<ViewPager>(R.id.weather_pager)!!.adapter = adapter
    }
}
