/*
 * Shows a horizontal row of air-quality entries, each with a time label, value, status and a chart
 * cell that draws the value as a point joined to its neighbors. The constructor finds the lowest
 * and highest values once, and every view holder passes them to its chart so all cells share one
 * vertical scale; each bind then hands the chart its own value, the neighbors' values and colors
 * for the joining segments.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shared.ChartItemView;
import shared.TimeFormatter;

import vk.w.b.network.bean.city_weather.Air24QualityBean;

public class Air7QualityAdapter extends RecyclerView.Adapter<Air7QualityAdapter.Air7ViewHolder> {

	private List<Air24QualityBean> itemData = new ArrayList<>();

	private final int minQuality;
	private final int maxQuality;

	public Air7QualityAdapter(List<Air24QualityBean> data) {
		// itemData is copied before the sort, so rows stay in the incoming order while the sort
		// only reorders the caller's list to find the extremes; the list must hold at least one
		// entry or get(0) throws.
		itemData.addAll( data );
		Collections.sort(data, (o1, o2) -> compareByQuality(o1, o2));
		minQuality = data.get(0).getQuality();
		maxQuality = data.get(data.size()-1).getQuality();
	}

	private static int compareByQuality(Air24QualityBean o1,Air24QualityBean o2){
		if (o1.getQuality() > o2.getQuality()){
			return 1;
		}
		return -1;
	}


	@Override
	public int getItemCount() {
		return itemData.size();
	}

	@NonNull
	@Override
	public Air7ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.item_7_aq,parent,false);
		return new Air7ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull Air7ViewHolder holder, final int position) {
		Air24QualityBean qualityBean = itemData.get(position);
		holder.qualityView.setText(String.valueOf(qualityBean.getQuality()));
		holder.timeView.setText( TimeFormatter.format(qualityBean.getTime()) );
		// Rows 0 to 2 replace the formatted time with fixed labels; later rows keep the
		// TimeFormatter text.
		switch ( position ){
			case 0:
				holder.timeView.setText( StringDecoder.decode("","") );
				break;
			case 1:
				holder.timeView.setText( StringDecoder.decode("","") );
				break;
			case 2:
				holder.timeView.setText( StringDecoder.decode("","") );
				break;
		}
		holder.statusView.setText(qualityBean.getStatus());
		holder.statusView.setTextColor(qualityBean.getColor());
		holder.statusView.setBackgroundResource(qualityBean.getBgResourceId());

		holder.tempChart.setPointPaintColor( qualityBean.getColor() );

		holder.tempChart.setItemPosition(position);
		// The first row has no left neighbor and the last no right one, so those sides draw no
		// line; other rows get the neighbor's value to draw toward. Example: with three rows, row
		// 1 gets lastValue from row 0 and nextValue from row 2.
		if (position == 0){
			holder.tempChart.setDrawLeftLine(false);
		}else{
			holder.tempChart.setDrawLeftLine(true);
			holder.tempChart.setLastValue(itemData.get(position - 1).getQuality());
		}

		if (position == itemData.size()-1){
			holder.tempChart.setDrawRightLine(false);
		}else{
			holder.tempChart.setDrawRightLine(true);
			holder.tempChart.setNextValue(itemData.get(position + 1).getQuality());
		}


		if (position > 0){
			holder.tempChart.setSegmentColor(itemData.get(position - 1).getColor(),qualityBean.getColor());
		}
		if (position < itemData.size()-1){
			holder.tempChart.setNextSegmentColor(qualityBean.getColor(),itemData.get(position+1).getColor());
		}

		holder.tempChart.setCurrentValue(itemData.get(position).getQuality());

	}


	class Air7ViewHolder extends RecyclerView.ViewHolder{
		TextView timeView;
		TextView qualityView;
		TextView statusView;
		ChartItemView tempChart;

		public Air7ViewHolder(@NonNull View itemView) {
			super(itemView);
			timeView = itemView.findViewById(R.id.tv_time);
			qualityView = itemView.findViewById(R.id.tv_quality);
			statusView = itemView.findViewById(R.id.tv_status);

			tempChart = itemView.findViewById(R.id.tempChart);
			tempChart.setMinValue( minQuality );
			tempChart.setMaxValue( maxQuality );
		}
	}

}
