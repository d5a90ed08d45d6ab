/*
 * Lists search result cities by district name and passes the tapped Citys to onCityClick. It works
 * like the hot city list but inflates rows from the given Context rather than from the parent
 * view.
 */
package vk.w.b.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jil.cy.common.databinding.ItemSearchingBinding
import vk.w.b.network.bean.city_weather.Citys

class SearchAdapter(
    private val context: Context,
    private val cities: List<Citys>,
    private val onCityClick: (Citys) -> Unit,
) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val city = cities[position]
        holder.binding.tvCity.text = city.district
        // A new listener is set on every bind, so a recycled row passes on the city at its current
        // position.
        holder.itemView.setOnClickListener {
            onCityClick(city)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater comes from the constructor's Context, so rows take that context's theme,
        // not the parent's.
        return ViewHolder(ItemSearchingBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    class ViewHolder(val binding: ItemSearchingBinding) : RecyclerView.ViewHolder(binding.root)
}
