/*
 * Keeps the image viewer's currentIndex equal to the selected page, which DeleteImageListener uses
 * to pick the photo to delete; scroll offsets and scroll-state changes are ignored.
 */
package com.nordetix.filtercamera.activitys;

import android.support.v4.view.ViewPager;

class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
    final ImageAcyivity activity;

    ImagePageChangeListener(final ImageAcyivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override public void onPageSelected(int position) {
        this.activity.currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
