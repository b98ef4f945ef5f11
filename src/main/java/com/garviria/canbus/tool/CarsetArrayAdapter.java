package com.garviria.canbus.tool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;

import java.util.List;

/**
 * Car settings rows: each CarsetItem shows its name and its image (a list arrow or an on/off
 * state) in the given row layout. Callers change the items and call notifyDataSetChanged.
 */
public class CarsetArrayAdapter extends ArrayAdapter<CarsetItem> {
	private int resourceId;

	public CarsetArrayAdapter(Context context, int textViewResourceId, List<CarsetItem> objects) {
		super(context, textViewResourceId, objects);
		// The row layout must contain carset_item_name and carset_item_image.
		resourceId = textViewResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CarsetItem item = getItem(position);
		// Recycled rows are reused. Name and image are set on every call, so a reused row never
		// keeps the previous item's content.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
		}
		TextView itemName = (TextView) convertView.findViewById(R.id.carset_item_name);
		ImageView itemImage = (ImageView) convertView.findViewById(R.id.carset_item_image);
		itemName.setText(item.getName());
		itemImage.setImageDrawable(item.getImage());
		return convertView;
	}
}
