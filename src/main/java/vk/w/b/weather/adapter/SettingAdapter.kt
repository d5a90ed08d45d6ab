/*
 * Shows an array of strings as a RecyclerView list of setting rows built from ItemSettingBinding,
 * and passes the tapped row's position to the supplied callback.
 */
package vk.w.b.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jil.cy.common.databinding.ItemSettingBinding

class SettingAdapter(
    private val context: Context,
    private var items: Array<String>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<SettingAdapter.SettingViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            tvItemTitle.text = item
            rlItem.setOnClickListener {
                // The position captured at bind time is passed, which matches the index in items
                // as long as the array is not changed without rebinding.
                onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return SettingViewHolder(ItemSettingBinding.inflate(LayoutInflater.from(context), parent, false))
    }


    class SettingViewHolder(val binding: ItemSettingBinding) : RecyclerView.ViewHolder(binding.root)
}
