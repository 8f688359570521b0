package com.nordetix.filtercamera.zview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * The box around the viewer's pager: a tap on it closes the viewer. The pager inside takes every
 * touch, so the box watches them on their way down and clicks itself when one ends as a tap; a
 * swipe stays the pager's.
 */
public class RelativeLaoutViewPager extends RelativeLayout {

	private final GestureDetector taps = new GestureDetector(getContext(),
			new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onSingleTapUp(MotionEvent event) {
					// This fires only on the lift of a touch that stayed within the tap region, so
					// a swipe never clicks the box.
					return performClick();
				}
			});

	public RelativeLaoutViewPager(Context context) {
		super(context);
	}

	public RelativeLaoutViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Every event goes to the detector, so it sees the whole gesture and can tell a tap from a
		// swipe.
		taps.onTouchEvent(event);
		// Returning false never takes the touch from the pager, so its swipes keep working.
		return false;
	}
}
