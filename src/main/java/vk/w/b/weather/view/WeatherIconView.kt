package vk.w.b.weather.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** Shows the weather icon of a weather code ("00" sunny, "01" cloudy, ...): drawable weather_<code>. */
class WeatherIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    /**
     * getIdentifier returns 0 when no drawable weather_<name> exists, and the image is then
     * cleared rather than left showing the previous icon. For example, "01" looks up weather_01.
     */
    fun setImageResourceName(name: String) {
        val id = resources.getIdentifier("weather_$name", "drawable", context.packageName)
        if (id == 0) setImageDrawable(null) else setImageResource(id)
    }
}
