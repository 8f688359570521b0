/*
 * An image-view wrapper that reports a fixed ImageSize to the image loader in place of the view's
 * measured dimensions.
 */
package com.nordetix.filtercamera.config;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

class SizedImageViewAware extends ImageViewAware {
	private ImageSize size;

	public SizedImageViewAware(ImageView imageView,
			ImageSize size) {
		super(imageView);
		this.size = size;
	}

	/**
	 * Needs a non-null size from the constructor, or these getters throw.
	 */
	@Override 
	public int getHeight() {
		return size.getHeight();
	}

	@Override
	public int getWidth() {
		return size.getWidth();
	}
}
