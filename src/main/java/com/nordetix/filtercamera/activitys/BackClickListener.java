/*
 * Closes the image activity by calling finish on it when the back view is clicked.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ImageAcyivity activity;

    BackClickListener(final ImageAcyivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        this.activity.finish();
    }
}
