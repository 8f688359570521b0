package com.nordetix.filtercamera.zview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * The editor's picture frame: a RelativeLayout that centres the pieces added to it.
 */
public class JigsawLayout extends RelativeLayout {

	public JigsawLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		// Only views added without layout params of their own get these and are centred. Views
		// inflated or added with their own params keep their own rules.
		LayoutParams params = (LayoutParams) super.generateDefaultLayoutParams();
		params.addRule(CENTER_IN_PARENT);
		return params;
	}
}
