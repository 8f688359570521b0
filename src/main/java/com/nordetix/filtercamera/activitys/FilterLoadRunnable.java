/*
 * Builds the filter for filterIndex, applies the current filterIntensity and hands the result to
 * the GL renderer.
 */
package com.nordetix.filtercamera.activitys;

import com.nordetix.filter.opengl.FilterConfig;

class FilterLoadRunnable implements Runnable {
    final CameraActivity activity;

    FilterLoadRunnable(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        try {
            FilterConfig config = FilterConfig.create(this.activity.context, this.activity.filterIndex);
            config.setProgress(this.activity.filterIntensity);
            this.activity.glRenderer.setFilter(config);
            // Message 62 goes out after 200 ms on success, or at once if building or applying the
            // filter throws, so the handler gets it either way.
            this.activity.handler.sendEmptyMessageDelayed(62, 200);
        } catch (Exception e) {
            this.activity.handler.sendEmptyMessage(62);
            e.printStackTrace();
        }
    }
}
