package com.nordetix.filtercamera.zview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The burst tick: an arc that grows clockwise from the top.
 */
public class CircleView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private int progress;

	public CircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		// 6dp converted to pixels for this display.
		paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
		paint.setColor(Color.WHITE);
	}

	/**
	 * The arc's sweep in degrees; the burst animators run it from 1 to 365.
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Inset by a whole stroke width, so the stroke, centred on the oval's edge, stays inside
		// the view.
		float inset = paint.getStrokeWidth();
		oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
		// -90 starts at the top. A sweep of 360 or more draws the full circle, so the animators'
		// 365 ends closed.
		canvas.drawArc(oval, -90, progress, false, paint);
	}
}
