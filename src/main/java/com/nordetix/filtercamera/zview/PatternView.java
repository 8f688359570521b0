package com.nordetix.filtercamera.zview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The grid of a collage over the picture area, with the cells of the frames already taken shaded,
 * row by row.
 */
public class PatternView extends View {

	private final int rows;
	private final int cols;
	private final int patternMode;
	private int progress;
	private final Paint line = new Paint();
	private final Paint shade = new Paint();

	public PatternView(Context context, int rows, int cols, int patternMode) {
		super(context);
		this.rows = rows;
		this.cols = cols;
		this.patternMode = patternMode;
		line.setStyle(Paint.Style.STROKE);
		line.setStrokeWidth(2);
		line.setColor(0xFFFFFFFF);
		// Half-transparent black, so frames already taken stay visible under the shade.
		shade.setColor(0x80000000);
	}

	/**
	 * The number of frames taken.
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	/**
	 * The picture area within the preview: all of it (mode 1), its square (mode 2), or in strip mode
	 * the strip that one frame fills, as the camera screen's covers leave it.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (patternMode == 2) {
			height = width;
		} else if (patternMode == 3) {
			if (cols > 1) {
				// Example: cols 4 in a 1600 high area gives a width of 400; otherwise rows 4 in
				// 1080 wide gives 270 high.
				width = height / cols;
			} else {
				height = width / rows;
			}
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// rows and cols must be at least 1; the cells split the measured size evenly.
		float cellWidth = getWidth() / (float) cols;
		float cellHeight = getHeight() / (float) rows;
		// Example with cols 3: frame index 4 is row 1, column 1. A progress past the last cell
		// shades the whole grid and no more.
		for (int i = 0; i < progress && i < rows * cols; i++) {
			float left = (i % cols) * cellWidth;
			float top = (i / cols) * cellHeight;
			canvas.drawRect(left, top, left + cellWidth, top + cellHeight, shade);
		}
		for (int c = 1; c < cols; c++) {
			canvas.drawLine(c * cellWidth, 0, c * cellWidth, getHeight(), line);
		}
		for (int r = 1; r < rows; r++) {
			canvas.drawLine(0, r * cellHeight, getWidth(), r * cellHeight, line);
		}
		// The border is drawn last, on top of the shading.
		canvas.drawRect(0, 0, getWidth(), getHeight(), line);
	}
}
