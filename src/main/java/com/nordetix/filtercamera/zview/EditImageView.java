package com.nordetix.filtercamera.zview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.filtercamera.AppConstants;
import com.nordetix.filtercamera.config.BitmapUtils;
import com.nordetix.filtercamera.config.ThreadPoolManager;
import com.nordetix.filtercamera.model.EffectConfig;
import com.nordetix.filtercamera.model.ImageEditInfo;

/**
 * The editor's picture: shows the photo through the filter (slot One) and the effect (slot Two)
 * of an {@link ImageEditInfo}. Each change renders on the pool thread between handler messages 1
 * (show progress) and 2 (hide it).
 */
public class EditImageView extends View implements Runnable {

	private final Bitmap bitmap;
	private final String path;
	private final EffectConfig config;
	private final Handler handler;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	/** The picture the filters start from; loaded by the first render. */
	private Bitmap base;
	/**
	 * volatile: render writes it on the pool thread, while onMeasure and onDraw read it on the UI
	 * thread.
	 */
	private volatile Bitmap shown;
	/**
	 * volatile so the pool thread sees the latest info that was set.
	 */
	private volatile ImageEditInfo info;
	private boolean isSavePic;

	/**
	 * bitmap is the photo as it opens. With an enabled config, path is the camera's unfiltered
	 * shot, the base that the filters are applied to again, turned by config.getIndex() (the other
	 * way for the front camera, the info's mode 1).
	 */
	public EditImageView(Context context, Bitmap bitmap, String path, EffectConfig config, Handler handler) {
		super(context);
		this.bitmap = bitmap;
		this.path = path;
		this.config = config;
		this.handler = handler;
		this.shown = bitmap;
	}

	public void setImageEditInfo(ImageEditInfo info) {
		this.info = info;
		isSavePic = false;
		handler.sendEmptyMessage(1);
		// Each call queues its own render and message 1; every render ends with one message 2.
		ThreadPoolManager.getInstance().execute(new EditRenderRunnable(this));
	}

	public void setFilterProgress(int progress) {
		setProgress(info.getFilterOne(), progress);
	}

	public void setEffectProgress(int progress) {
		setProgress(info.getFilterTwo(), progress);
	}

	/**
	 * A null slot skips the progress change but still re-renders.
	 */
	private void setProgress(FilterConfig filter, int progress) {
		if (filter != null) {
			filter.setProgress(progress);
		}
		setImageEditInfo(info);
	}

	/** Runs on the pool thread: renders the slots as they are now. */
	void render() {
		if (base == null) {
			if (config.isEnabled()) {
				// Example: index 90 gives 270 in mode 1; index 0 stays 0 thanks to % 360.
				int turn = info.getMode() == 1 ? (360 - config.getIndex()) % 360 : config.getIndex();
				base = BitmapUtils.loadBitmap(path, 0, 0, AppConstants.maxImageSize, turn, info.getAlpha());
			}
			// A failed load falls back to the opening bitmap, and the load is never tried again.
			if (base == null) {
				base = bitmap;
			}
		}
		Bitmap result = base;
		if (result != null) {
			result = apply(info.getFilterOne(), result);
			result = apply(info.getFilterTwo(), result);
		}
		shown = result;
	}

	private Bitmap apply(FilterConfig filter, Bitmap input) {
		if (filter == null) {
			return input;
		}
		// The filter recycles the picture it is given: the base is kept for the next render.
		Bitmap picture = input == base ? base.copy(Bitmap.Config.ARGB_8888, false) : input;
		return filter.applyToBitmap(getContext(), picture, false);
	}

	/** The UI side of a render: fit and draw the new picture, then hide the progress. */
	@Override
	public void run() {
		// requestLayout because the new picture may have other proportions than the last one.
		requestLayout();
		invalidate();
		handler.sendEmptyMessage(2);
	}

	public boolean getIsSavePic() {
		return isSavePic;
	}

	public void setIsSavePic(boolean isSavePic) {
		this.isSavePic = isSavePic;
	}

	public void release() {
		// shown can be base or bitmap itself; the view must not be drawn after this.
		Bitmap current = shown;
		if (current != null) {
			current.recycle();
		}
		if (base != null) {
			base.recycle();
		}
		if (bitmap != null) {
			bitmap.recycle();
		}
	}

	/** Takes the largest size with the picture's proportions that the parent allows. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		Bitmap current = shown;
		if (current != null) {
			// Example: a 1000x750 picture in 1080x1920 scales by 1.08 to 1080x810.
			float scale = Math.min((float) width / current.getWidth(), (float) height / current.getHeight());
			width = Math.round(current.getWidth() * scale);
			height = Math.round(current.getHeight() * scale);
		}
		setMeasuredDimension(width, height);
	}

	/** Also draws into SaveImageTask's canvas, on its worker thread. */
	@Override
	protected void onDraw(Canvas canvas) {
		Bitmap current = shown;
		if (current != null) {
			// Stretched to the view's bounds, which onMeasure already gave the picture's
			// proportions.
			canvas.drawBitmap(current, null, new Rect(0, 0, getWidth(), getHeight()), paint);
		}
	}
}
