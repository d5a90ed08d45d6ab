/*
 * Shows one city name per row from a list of Citys and reports a tapped row's city to the
 * onCityClick callback. The callback receives the Citys object itself, so the caller decides what
 * a tap does.
 */
package vk.w.b.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jil.cy.common.databinding.AdapterHotCityItemBinding
import java.util.ArrayList
import vk.w.b.network.bean.city_weather.Citys

class HotCityAdapter(
    private val cities: ArrayList<Citys>,
    val onCityClick: (Citys) -> Unit,
) : RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder>() {

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotCityViewHolder {
        return HotCityViewHolder(AdapterHotCityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: HotCityViewHolder, position: Int) {
        val city = cities[position]
        holder.binding.tvCityName.text = city.district
        // The listener is reset on each bind so that a recycled row reports the city it currently
        // shows, not the one it was first bound to.
        holder.itemView.setOnClickListener {
            onCityClick(city)
        }
    }

    class HotCityViewHolder(val binding: AdapterHotCityItemBinding) : RecyclerView.ViewHolder(binding.root)
}
