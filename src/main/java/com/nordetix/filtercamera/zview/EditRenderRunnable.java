package com.nordetix.filtercamera.zview;

/**
 * Renders an {@link EditImageView}'s picture on the pool thread, then hands it to the UI thread.
 */
class EditRenderRunnable implements Runnable {
	final EditImageView view;

	EditRenderRunnable(EditImageView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.render();
		// post runs the view's own run on the UI thread once rendering is done.
		view.post(view);
	}
}
