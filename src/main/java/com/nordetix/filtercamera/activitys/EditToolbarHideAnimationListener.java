/*
 * When its animation ends, removes both the filter list and the effect list layouts from the edit
 * screen. Unlike the two panel listeners, it leaves the bottom layout unchanged.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;
import android.view.animation.Animation;

class EditToolbarHideAnimationListener implements Animation.AnimationListener {
	final EditActivity activity;

	EditToolbarHideAnimationListener(EditActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.filterListLayout.setVisibility(View.GONE);
        activity.effectListLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
