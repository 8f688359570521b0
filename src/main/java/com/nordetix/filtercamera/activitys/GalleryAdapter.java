/*
 * Feeds the gallery grid from GallaryActivity.imageList, which it reads directly: setItems
 * replaces the list contents and redraws, and the count, items and ids all index that list.
 * getView reuses row views through a GalleryViewHolder kept as the view's tag. It also applies the
 * activity's item layout parameters and requests each record's thumbnail through
 * ImageLoaderManager.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.filtercamera.R;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nordetix.apps.model.DownloadRecord;
import com.nordetix.filtercamera.AppConstants;
import com.nordetix.filtercamera.config.ImageLoaderManager;

import java.util.List;

class GalleryAdapter extends BaseAdapter {
	final GallaryActivity activity;

	public GalleryAdapter(GallaryActivity activity) {
        this.activity = activity;
    }

	public void setItems(List list) {
		// Clears first, so a null list leaves the grid empty rather than showing stale entries.
		activity.imageList.clear();
		if (list != null)
			activity.imageList.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return activity.imageList.size();
	}

	public DownloadRecord getPhoto(int index) {
		return activity.imageList.get(index);
	}

	@Override
	public long getItemId(int position) {
		// The record's version is the row id, so records with equal versions share an id.
		return activity.imageList.get(position).getVersion();
	}

	@Override
	public Object getItem(int position) {
		return getPhoto(position);
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GalleryViewHolder holder = null;
        if (convertView == null) {
            holder = new GalleryViewHolder(activity);
            convertView = View.inflate(activity.context, R.layout.griditem_photo,
                                       null);
            convertView.setTag(holder);
        } else {
            holder = (GalleryViewHolder) convertView.getTag();
        }
        convertView.setLayoutParams(activity.itemLayoutParams);
        // Looked up on every call, including reused rows, so the holder's field is refreshed each
        // time.
        holder.imageView = (ImageView) convertView.findViewById(R.id.iv_griditem_photoImage);
        // Requests a THUMB_WIDTH by THUMB_HEIGHT image for the record's name, with the launcher
        // icon as both drawable arguments.
        ImageLoaderManager.getInstance().displayResizedImage(getPhoto(position).getName(), holder.imageView, new ImageSize(AppConstants.THUMB_WIDTH, AppConstants.THUMB_HEIGHT), R.drawable.ic_launcher, R.drawable.ic_launcher);
        return convertView;
    }
}
