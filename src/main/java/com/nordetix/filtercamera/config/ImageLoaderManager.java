/*
 * Wraps the global Universal Image Loader: a lazily created manager sets the loader up with one
 * cached default configuration and displays local files at a fixed decode size.
 * displayResizedImage calls initImageLoader before every load, so callers need no separate setup
 * step. initImageLoader keeps configType in step with the configuration last applied, and tears
 * the loader down when it was left in sticker mode. The shared display option sets are built once
 * in a static initializer.
 */
package com.nordetix.filtercamera.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nordetix.filtercamera.R;

import com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nordetix.filtercamera.AppConstants;
import com.nordetix.filtercamera.MyApplication;

import java.io.File;

public class ImageLoaderManager {
	private static ImageLoaderManager instance;
	private static DisplayImageOptions displayOptions;
	private static DisplayImageOptions localImageOptions;
	private static DisplayImageOptions cacheOptions;
	private static DisplayImageOptions transparentOptions;
	private ImageLoaderConfiguration defaultConfiguration = null;
	private ImageLoaderConfiguration stickerConfiguration = null;

	private ImageConfigType configType = ImageConfigType.defaultConfig;

	private ImageLoaderManager() {
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public synchronized static ImageLoaderManager getInstance() {
		if (instance == null) {
			instance = new ImageLoaderManager();
		}
		return instance;
	}

	/**
	 * For a non-empty path, the view's tag is set to the file URI. SizedImageViewAware makes the
	 * loader decode for the given size instead of the view's own dimensions. The options copy
	 * localImageOptions with only the loading placeholder swapped for loadingRes, so caching stays
	 * off and a failed load shows ic_local_image_load_failed, not errorRes.
	 */
	public void displayResizedImage(String path, ImageView imageView,
			ImageSize size, int loadingRes, int errorRes) {
		initImageLoader();
		// A null or empty path shows the error image directly, cancelling a load still pending for
		// the view, and starts no load.
		if (TextUtils.isEmpty(path)) {
			ImageLoader.getInstance().cancelDisplayTask(imageView);
			imageView.setImageResource(errorRes);
		} else {
			String uri = toFileUri(path);
			imageView.setTag(uri);
			ImageLoader.getInstance().displayImage(
					uri, new SizedImageViewAware(imageView, size),
					new DisplayImageOptions.Builder().cloneFrom(localImageOptions)
							.showImageOnLoading(loadingRes).build());
		}
	}

	private String toFileUri(String path) {
		return "file:///" + path;
	}

	/**
	 * Sticker options: keep the previous image while loading, cache in memory and on disc, and
	 * ignore EXIF orientation.
	 */
	private DisplayImageOptions stickerOptions = new DisplayImageOptions.Builder()
			.resetViewBeforeLoading(false).cacheInMemory(true)
			.cacheOnDisc(true).considerExifParams(false)
			.showImageOnLoading(R.drawable.sticker_background)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	static {
		displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// Local-file options: nothing is cached, EXIF orientation is applied, and both an empty
		// URI and a failed load show the load-failed drawable.
		localImageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(false).cacheOnDisc(false)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.showImageForEmptyUri(R.drawable.ic_local_image_load_failed)
				.showImageOnLoading(R.drawable.ic_local_image_loading)
				.showImageOnFail(R.drawable.ic_local_image_load_failed)
				.considerExifParams(true).build();

		cacheOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

		transparentOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565)
				.showImageOnLoading(android.R.color.transparent)
				.showImageOnFail(android.R.color.transparent).build();
	}

	public void initImageLoader() {
		ImageLoader loader = ImageLoader.getInstance();
		boolean initialized = loader.isInited();
		// a loader set up with the sticker configuration is torn down and re-initialized
		if (initialized && configType == ImageConfigType.stickerConfig) {
			ImageLoader.getInstance().destroy();
			initialized = false;
		}
		if (!initialized) {
			// The default configuration is built only once and reused on every later
			// re-initialization.
			if (defaultConfiguration == null) {
				Context context = MyApplication.getInstance();
				// Uses one worker thread below normal priority that takes tasks first in, first
				// out, and keeps only one size per image in a weak memory cache.
				ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(
						context).threadPriority(Thread.NORM_PRIORITY - 2)
						.denyCacheImageMultipleSizesInMemory()
						.memoryCache(new WeakMemoryCache()).threadPoolSize(1)
						.discCacheFileNameGenerator(new Md5FileNameGenerator())
						.tasksProcessingOrder(QueueProcessingType.FIFO);
				// When external storage is not mounted, no disc cache is set and the builder's
				// default applies.
				File cacheDir = getCacheDir();
				if (cacheDir != null) {
					// Capped at 1024 * 1024 * 1024 bytes, which is 1 GiB.
					configBuilder.discCache(new TotalSizeLimitedDiscCache(
							cacheDir, 1024 * 1024 * 1024));
				}
				defaultConfiguration = configBuilder.build();
			}
			loader.init(defaultConfiguration);
			// Recording defaultConfig here stops the next call from tearing the loader down again.
			configType = ImageConfigType.defaultConfig;
		}
	}

	/**
	 * Returns null unless external storage is mounted. The result of mkdirs is not checked.
	 */
	private File getCacheDir() {
		File cacheDir = null;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			cacheDir = new File(AppConstants.IMAGE_CACHE_PATH);
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
		}
		return cacheDir;
	}
}
