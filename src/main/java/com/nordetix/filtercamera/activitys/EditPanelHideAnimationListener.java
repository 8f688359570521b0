/*
 * After a hide animation on the edit screen, makes the bottom layout invisible and removes the
 * filter list layout entirely. INVISIBLE keeps the bottom layout's space. The other callbacks are
 * empty.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;
import android.view.animation.Animation;

class EditPanelHideAnimationListener implements Animation.AnimationListener {
    final EditActivity activity;

    EditPanelHideAnimationListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.bottomLayout.setVisibility(View.INVISIBLE);
        activity.filterListLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
