package com.nordetix.filtercamera.activitys;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nordetix.filtercamera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over the shown images; each page's image is loaded through the activity.
 */
class ImagePagerAdapter extends PagerAdapter {
    final ImageAcyivity activity;
    ArrayList items;
    /**
     * Number of getItemPosition calls left that must still answer "gone" after the last data
     * change.
     */
    private int pendingRefreshCount;

    public ImagePagerAdapter(final ImageAcyivity activity) {
        this.pendingRefreshCount = 0;
        this.items = new ArrayList();
        this.activity = activity;
    }

    @Override public int getCount() {
        return this.items.size();
    }

    /**
     * A null list is ignored and the current items are kept; otherwise the items are replaced by a
     * copy of the list.
     */
    public void setItems(List imageList) {
        if (imageList != null) {
            this.items.clear();
            this.items.addAll(imageList);
            notifyDataSetChanged();
        }
    }

    @Override public void notifyDataSetChanged() {
        // Arms one rebuild per current item, so every visible page is recreated from the new data.
        this.pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // After a data change every page is reported as gone once so the pager rebuilds it
    @Override public int getItemPosition(Object object) {
        // POSITION_NONE is returned while the counter is above zero and
        // also when it is zero, so every page is always rebuilt. The super branch runs only if the
        // counter goes negative.
        int refreshStatus;
        if (this.pendingRefreshCount > 0) {
            this.pendingRefreshCount--;
            refreshStatus = POSITION_NONE;
        } else if (this.pendingRefreshCount != 0) {
            refreshStatus = super.getItemPosition(object);
        } else {
            refreshStatus = POSITION_NONE;
        }
        return refreshStatus;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(this.activity.context, R.layout.item_pager_image, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_save_imageview);
        ProgressBar spinner = (ProgressBar) view.findViewById(R.id.pb_loading);
        // Loading is handed off with the spinner, so the activity decides when the spinner hides.
        this.activity.loadItemImage(position, imageView, spinner);
        container.addView(view);
        return view;
    }
}
