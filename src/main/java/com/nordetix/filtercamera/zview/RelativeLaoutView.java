/*
 * A RelativeLayout with no behaviour of its own; it gives the box a distinct class, and both
 * constructors only pass their arguments through.
 */
package com.nordetix.filtercamera.zview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The box of the viewer's app recommendation.
 */
public class RelativeLaoutView extends RelativeLayout {

	public RelativeLaoutView(Context context) {
		super(context);
	}

	/**
	 * The constructor used when inflating from XML.
	 */
	public RelativeLaoutView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
