package com.nordetix.filtercamera.zview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The box around the viewer's pager: a tap on it closes the viewer.
 */
public class RelativeLaoutViewPager extends RelativeLayout {

	public RelativeLaoutViewPager(Context context) {
		super(context);
	}

	public RelativeLaoutViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
