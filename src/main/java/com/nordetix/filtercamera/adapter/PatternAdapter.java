/*
 * Serves icons to a list from one of two fixed arrays picked by the current mode, so count, items
 * and rows all follow setMode.
 */
package com.nordetix.filtercamera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.filtercamera.R;

/**
 * The pattern panel's grids, seven in each mode (1 = 4:3, 2 = 1:1, 3 = strip), in the order of the
 * camera's pattern positions; each icon names its rows and columns.
 */
public class PatternAdapter extends BaseAdapter {

	/**
	 * Used for every mode except 3, including values other than 1 and 2.
	 */
	private static final int[] GRIDS = { R.drawable.camac_pattern_1x1, R.drawable.camac_pattern_1x2,
			R.drawable.camac_pattern_2x1, R.drawable.camac_pattern_1x3, R.drawable.camac_pattern_3x1,
			R.drawable.camac_pattern_2x2, R.drawable.camac_pattern_3x3 };

	/**
	 * Shares its first five icons with GRIDS; only positions 5 and 6 differ.
	 */
	private static final int[] STRIPS = { R.drawable.camac_pattern_1x1, R.drawable.camac_pattern_1x2,
			R.drawable.camac_pattern_2x1, R.drawable.camac_pattern_1x3, R.drawable.camac_pattern_3x1,
			R.drawable.camac_pattern_1x4, R.drawable.camac_pattern_4x1 };

	private final Context context;
	private int mode;

	public PatternAdapter(Context context, int mode) {
		this.context = context;
		this.mode = mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
		// Both arrays hold seven entries, so the count stays the same and only the rows' icons
		// change on redraw.
		notifyDataSetChanged();
	}

	private int[] icons() {
		return mode == 3 ? STRIPS : GRIDS;
	}

	@Override
	public int getCount() {
		return icons().length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable id boxed as an Integer; a position outside 0 to 6 throws.
		return icons()[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused and only its icon is reset.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_pattern, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.ib_pattern_listitem)).setImageResource(icons()[position]);
		return convertView;
	}
}
