/*
 * Renders camera pictures through a filter, saves them, has the media scanner index the result and
 * passes its Uri to a ScanCallback. saveSingleImage crops one picture file and lets FilterConfig
 * render it straight to the output file. saveBurstImages decodes a list of encoded images, turns,
 * scales and filters each one, packs them into one pixel grid and writes that grid as a single
 * picture. Both pass quality to the filter as its progress, and saveBurstImages also reads the
 * mirrored flag from setMode, so set these before saving.
 */
package com.nordetix.filtercamera.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;

import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.filtercamera.jni.HugeImageSave;
import com.nordetix.filtercamera.model.Viewport;

import java.io.FileInputStream;
import java.util.ArrayList;

public class BurstSaver {

	/**
	 * Only the value 1 has an effect: it turns on mirroring through setMode.
	 */
	private int mode = 0;
	private Context context;
	private CameraFacade cameraFacade;
	/**
	 * Passed to each FilterConfig as its progress; it is 100 until setQuality changes it.
	 */
	private int quality = 100;
	/**
	 * Set only by setMode and read only by saveBurstImages.
	 */
	boolean mirrored = false;

	public BurstSaver(Context context, CameraFacade cameraFacade) {
		super();
		this.context = context;
		this.cameraFacade = cameraFacade;
	}

	/**
	 * Mode 1 mirrors burst tiles; any other value, 0 included, turns mirroring off.
	 */
	public void setMode(int mode) {
		this.mode = mode;

		if (this.mode == 1) {
			this.mirrored = true;
		} else {
			this.mirrored = false;
		}
	};

	public void setQuality(int quality) {
		this.quality = quality;
	}

	public void saveSingleImage(String inputFile, String outputFile, int effectID,
			int rotation, int ratioIndex, int cameraId, ScanCallback callback) {
		try {
			// 获取滤镜效果
			FilterConfig config = FilterConfig.create(context, effectID);
			config.setProgress(this.quality);
			// rotation is the back camera's turn; the front camera (cameraId 1) turns the other way.
			// ratioIndex 1 keeps the centred square. The renderer takes the part to keep and the
			// turn, and mirrors nothing.
			int turn = cameraId == 1 ? (360 - rotation) % 360 : rotation;
			// Front camera example: rotation 90 gives turn 270, and rotation 0 gives 0 because of
			// the % 360. Only the header is decoded here, so the size is known without allocating
			// pixels; the renderer opens the file again itself.
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			FileInputStream in = new FileInputStream(inputFile);
			BitmapFactory.decodeStream(in, null, bounds);
			in.close();
			// Example: a 4000x3000 picture with ratioIndex 1 keeps 3000x3000 starting at x=500,
			// y=0; any other ratioIndex keeps the whole 4000x3000 from 0,0.
			int side = Math.min(bounds.outWidth, bounds.outHeight);
			int keepWidth = ratioIndex == 1 ? side : bounds.outWidth;
			int keepHeight = ratioIndex == 1 ? side : bounds.outHeight;
			config.renderFilter(context, inputFile, outputFile, (bounds.outWidth - keepWidth) / 2,
					(bounds.outHeight - keepHeight) / 2, keepWidth, keepHeight, turn, effectID);// 渲染图像

			// The scan runs asynchronously, and SingleScanListener passes on the Uri, which is
			// null if the scanner did not add the file.
			MediaScannerConnection.scanFile(context,
					new String[] { outputFile.toString() }, null,
					new SingleScanListener(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
			// No scan follows, so the callback never comes: the caller's save fails instead.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Writes src row by row into pixels from index i, one row at a time through a buffer of width
	 * W. After each row it skips W*scale slots, so the row stride is W*(scale+1); with W=100 and
	 * scale 2 it writes 100 pixels and then skips 200.
	 */
	private void copyBitmapPixels(Bitmap src, int[] pixels, int scale, int i) {
		int W = src.getWidth();
		int H = src.getHeight();

		int[] tmp = new int[W];

		for (int y = 0; y < H; y++) {
			src.getPixels(tmp, 0, W, 0, y, W, 1);
			for (int j = 0; j < W; j++) {
				pixels[i++] = tmp[j];
			}
			i += W * scale;
		}
	}

	/**
	 * Each list entry must be a byte[] holding an encoded image, or the cast fails; entry i fills
	 * grid cell (i / cols, i % cols).
	 */
	public void saveBurstImages(String outputPath, ArrayList list, int h, int w,
			int effectID, int rows, int cols, Viewport viewport, int rotate,
			ScanCallback callback) {
		int length = list.size();
		float unit = 1f;

		// Grids of nine or more tiles are shrunk: h=1200 gives unit 800/1200, about 0.667, and
		// h=600 gives 0.8. Smaller grids keep unit 1.
		if (rows * cols >= 9) {
			if (h > 800) {
				unit = 800f / h;
			} else {
				unit = 0.8f;
			}
		}

		int x1 = viewport.getOffsetX();
		int y1 = viewport.getOffsetY();
		int wd = viewport.getWidth();
		int hi = viewport.getHeight();

		// Negative offsets clamp to 0, and a width or height above w or h is capped at that size.
		if (viewport.getOffsetX() < 0) {
			x1 = 0;
		}
		if (viewport.getOffsetY() < 0) {
			y1 = 0;
		}
		if (viewport.getWidth() > w) {
			wd = w;
		}
		if (viewport.getHeight() > h) {
			hi = h;
		}

		// 将所有图片的像素存于一个数组
		int[] pixels = new int[w * h * length + h * length];

		for (int i = 0; i < list.size(); i++) {
			// Tiles fill the grid row by row, with cols columns. With cols=3, tile 4 lands at r=1,
			// c=1.
			int r = i / cols;
			int c = i % cols;
			Bitmap bitmap = BitmapFactory.decodeByteArray((byte[]) list.get(i),
					0, ((byte[]) list.get(i)).length);

			Bitmap newbitmap = null;
			Matrix matrix = new Matrix();

			// Unmirrored tiles are turned and then scaled; mirrored ones are scaled with a
			// negative y factor first, which flips them before the turn.
			if (mirrored == false) {
				matrix.postRotate(rotate);
				matrix.postScale(unit, unit);
				newbitmap = Bitmap.createBitmap(
						bitmap, y1, x1, hi - y1, wd - x1, matrix, true);
			} else {
				matrix.postScale(unit, -unit);
				matrix.postRotate(rotate);
				newbitmap = Bitmap.createBitmap(bitmap, bitmap.getWidth() - hi,
						x1, hi - y1, wd - x1, matrix, true);

			}
			// The decoded source is released before filtering, so only the cropped copy is held.
			bitmap.recycle();

			// 获取滤镜效果
			try {
				// Each tile gets its own FilterConfig with the same effect and quality.
				FilterConfig config = FilterConfig.create(context, effectID);
				config.setProgress(this.quality);
				Bitmap effect = config.applyToBitmap(context, newbitmap, false);
				newbitmap.recycle();

				// w and h take the filtered tile's size, so later offsets and the final w*cols by
				// h*rows size follow the filtered tiles, not the arguments.
				w = effect.getWidth();
				h = effect.getHeight();

				// Offset of tile (r,c) in the combined buffer. With w=100, h=50, cols=3, r=1, c=2,
				// it is 100*50*3*1 + 200 = 15200.
				int row = w * h * cols * r;
				int col = w * c;

				int offset = row + col;

				// With cols-1 as scale, each copied row is followed by the rest of that grid row.
				copyBitmapPixels(effect, pixels, cols - 1, offset);
			} catch (Exception e) {
				// A tile whose filter fails is logged and skipped, which leaves its grid cell as
				// zero pixels.
				e.printStackTrace();
			}
		}

		// 通过jni将这个数组里的数据写成一个图片文件
		HugeImageSave.writeBurstPicture(outputPath, pixels, w * cols, h * rows);

		// 图片生成过后更新图库，并通过回调返回 Uri
		MediaScannerConnection.scanFile(context,
				new String[] { outputPath.toString() }, null,
				new BurstScanListener(this, callback));
	}
}
