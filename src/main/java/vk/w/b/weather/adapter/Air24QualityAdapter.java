/*
 * Binds one row per air-quality entry to a RecyclerView item showing hour, quality value and a
 * colored status label.
 */
package vk.w.b.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jil.cy.common.R;
import com.jil.cy.common.StringDecoder;

import java.util.List;

import vk.w.b.network.bean.city_weather.Air24QualityBean;

public class Air24QualityAdapter extends RecyclerView.Adapter<Air24QualityAdapter.Air24ViewHolder> {


	public Air24QualityAdapter(List<Air24QualityBean> data) {
		itemData = data;
	}

	private List<Air24QualityBean> itemData;


	@Override
	public int getItemCount() {
		return itemData.size();
	}

	@NonNull
	@Override
	public Air24ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.item_24_aq,parent,false);
		return new Air24ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull Air24ViewHolder holder, final int position) {
		Air24QualityBean qualityBean = itemData.get(position);
		holder.qualityView.setText(String.valueOf(qualityBean.getQuality()));
		// Takes the characters at index 11 and 12 of the time string as the hour, so each time
		// must be at least 13 characters long or substring throws.
		holder.timeView.setText( qualityBean.getTime().substring(11,13) + StringDecoder.decode("","") );
		// The first row's hour is overwritten with a fixed label; other rows keep the hour set
		// above, which also replaces text left in a recycled holder.
		if (position == 0){
			holder.timeView.setText( StringDecoder.decode("","") );
		}
		holder.statusView.setText(qualityBean.getStatus());
		holder.statusView.setTextColor(qualityBean.getColor());
		// Status text, color and background all come from the bean, so each row's label style
		// follows its own entry.
		holder.statusView.setBackgroundResource(qualityBean.getBgResourceId());
	}


	static class Air24ViewHolder extends RecyclerView.ViewHolder{
		TextView timeView;
		TextView qualityView;
		TextView statusView;

		public Air24ViewHolder(@NonNull View itemView) {
			super(itemView);
			timeView = itemView.findViewById(R.id.tv_time);
			qualityView = itemView.findViewById(R.id.tv_quality);
			statusView = itemView.findViewById(R.id.tv_status);
		}
	}
}
