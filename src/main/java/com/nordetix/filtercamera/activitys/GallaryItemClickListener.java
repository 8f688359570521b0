/*
 * Opens ImageAcyivity for a tapped gallery item, passing the record's name as picPath and
 * "GallaryActivity" as picFrom.
 */
package com.nordetix.filtercamera.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GallaryItemClickListener implements AdapterView.OnItemClickListener {
	final GallaryActivity activity;

	GallaryItemClickListener(GallaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity.context, ImageAcyivity.class);
		// The position indexes activity.imageList directly, so the list must match what the grid
		// shows.
		intent.putExtra("picPath", activity.imageList.get(position).getName());
		intent.putExtra("picFrom", "GallaryActivity");
		activity.startActivity(intent);
	}
}
