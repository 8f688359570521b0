/*
 * When the edit screen's fade animation ends, makes the bottom layout invisible and removes the
 * effect list from layout. The bottom layout keeps its space. The start and repeat callbacks do
 * nothing.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;
import android.view.animation.Animation;

class EditPanelFadeAnimationListener implements Animation.AnimationListener {
	final EditActivity activity;

	EditPanelFadeAnimationListener(EditActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.bottomLayout.setVisibility(View.INVISIBLE);
        activity.effectListLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
