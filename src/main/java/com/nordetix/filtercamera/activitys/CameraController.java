/*
 * Owns the activity's camera handle and configures it for a filtered GL preview. initCamera opens
 * the camera on a pool thread, while switching and pausing release the current handle first.
 * applyParameters picks preview and picture sizes, writes them into AppConstants and the
 * activity's layout fields, then hands the camera to the FilterGLSurfaceView. The size helpers
 * fall back in a chain: the back-camera picture picker, then the largest near-4:3 size under a
 * width cap, then the size whose height is nearest the preferred one. Most state lives on
 * CameraActivity, which this class reads and writes directly.
 */
package com.nordetix.filtercamera.activitys;

import android.hardware.Camera;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.filter.opengl.view.FilterGLSurfaceView;
import com.nordetix.filtercamera.AppConstants;
import com.nordetix.filtercamera.config.ScreenUtils;
import com.nordetix.filtercamera.config.ThreadPoolManager;
import com.nordetix.filtercamera.model.AdjustParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class CameraController {
    /**
     * Null whenever no camera is open; releaseCamera resets it, and TouchFocusListener checks it
     * before focusing.
     */
    Camera camera;
    final CameraActivity activity;

    CameraController(CameraActivity activity) {
        this.activity = activity;
    }

    /**
     * Frees any held camera before the open is queued; the catch covers only failures while
     * releasing or submitting, since the runnable runs later on a pool thread.
     */
    public void initCamera() {
        try {
            releaseCamera();
            openCameraAsync();
        } catch (Exception e) {
            this.activity.handler.sendEmptyMessage(70);
            this.activity.finish();
            e.printStackTrace();
        }
    }

    /**
     * Posts handler messages 60 and 62, pauses GL rendering if a renderer exists, then releases
     * the camera so a later initCamera can reopen it.
     */
    public void pauseCamera() {
        this.activity.handler.sendEmptyMessage(60);
        this.activity.handler.sendEmptyMessage(62);
        if (this.activity.glRenderer != null) {
            this.activity.glRenderer.setPaused(true);
        }
        releaseCamera();
    }

    private void openCameraAsync() {
        ThreadPoolManager.getInstance().execute(new CameraOpenRunnable(this));
    }

    /**
     * Opens the camera for activity.cameraId and builds a fresh FilterGLSurfaceView only when the
     * root has no child or no renderer exists, otherwise reusing the current one; any failure
     * finishes the activity.
     */
    private void setupPreview() {
        try {
            camera = openCamera(this.activity.cameraId);
            if (this.activity.surfaceRoot.getChildCount() < 1 || this.activity.glRenderer == null) {
                // Clears the root first so a stale child never sits alongside the new renderer.
                this.activity.surfaceRoot.removeAllViews();
                this.activity.glRenderer = new FilterGLSurfaceView(this.activity.context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                this.activity.glRenderer.setLayoutParams(layoutParams);
                this.activity.surfaceRoot.addView(this.activity.glRenderer);
            }
            applyParameters(this.activity.cameraId);
        } catch (Exception e) {
            this.activity.finish();
            e.printStackTrace();
        }
    }

    public void switchCamera() {
        try {
            // The isSwitching guard drops taps while a switch is in progress; it is set here but
            // not cleared in this method.
            if (!this.activity.isSwitching) {
                this.activity.isSwitching = true;
                // Frees the current handle before setupPreview opens the next camera.
                releaseCamera();
                // Cycles to the next camera index, e.g. with two cameras id 1 becomes (1 + 1) % 2
                // = 0.
                this.activity.cameraId = (this.activity.cameraId + 1) % this.activity.cameraFacade.getCameraCount();
                setupPreview();
                this.activity.filterController.setMode(this.activity.cameraId);
                this.activity.handler.sendEmptyMessageDelayed(60, 500);
                this.activity.updateFlashIcon();
            }
        } catch (Exception e) {
            this.activity.handler.sendEmptyMessage(60);
            e.printStackTrace();
        }
    }

    /**
     * Fills the camera parameters, sizes the preview views and starts rendering; the preview
     * rotation defaults to 90 and is asked of the facade only when more than one camera exists.
     */
    final void applyParameters(int id) {
        int numberOfCameras = Camera.getNumberOfCameras();
        int displayRotation = 90;
        if (numberOfCameras > 1) {
            displayRotation = this.activity.cameraFacade.getDisplayOrientation(this.activity, this.activity.cameraId);
        } else if (numberOfCameras == 1) {
            // With a single camera the id is forced to 0, and with none it becomes -1.
            this.activity.cameraId = 0;
            this.activity.filterController.setMode(this.activity.cameraId);
        } else {
            this.activity.cameraId = -1;
        }
        Camera.Parameters param = camera.getParameters();
        // Flash is turned off only for camera 0 on multi-camera devices that list the off mode.
        if (numberOfCameras > 1 && this.activity.cameraId == 0 && param.getSupportedFlashModes() != null
                && param.getSupportedFlashModes().contains("off")) {
            param.setFlashMode("off");
        }
        List<Camera.Size> previewSizes = camera.getParameters().getSupportedPreviewSizes();
        List<Camera.Size> pictureSizes = camera.getParameters().getSupportedPictureSizes();
        // Sizes target a portrait 4:3 screen: the short side is the screen width and the long side
        // about 1.33 times it, e.g. a 1080-wide screen gives preferHeight 1080 and preferWidth
        // (int) 1436.4 = 1436.
        int preferHeight = ScreenUtils.getScreenWidth(this.activity.context);
        int preferWidth = (int) (ScreenUtils.getScreenWidth(this.activity.context) * 1.33d);
        // Preview sizes must be narrower than 2000 and picture sizes narrower than 4096.
        Camera.Size previewSize = chooseLargestSizeUnderLimit(previewSizes, preferWidth, preferHeight, 2000);
        Camera.Size pictureSize = chooseBestPictureSize(pictureSizes, preferWidth, preferHeight, 4096);
        AppConstants.outputPictureWidth = pictureSize.width;
        AppConstants.outputPictureHeight = pictureSize.height;
        int pictureWidth;
        int pictureHeight;
        if (this.activity.cameraId == 0) {
            // A saved per-camera output size replaces the chosen picture size only when both
            // stored dimensions are positive; the 0 defaults leave the chosen size in place.
            pictureWidth = this.activity.prefs.getInt("picOutWidth_Back", 0);
            pictureHeight = this.activity.prefs.getInt("picOutHeight_Back", 0);
            if (pictureWidth > 0 && pictureHeight > 0) {
                AppConstants.outputPictureWidth = pictureWidth;
                AppConstants.outputPictureHeight = pictureHeight;
            }
        } else {
            pictureWidth = this.activity.prefs.getInt("picOutWidth_Front", 0);
            pictureHeight = this.activity.prefs.getInt("picOutHeight_Front", 0);
            if (pictureWidth > 0 && pictureHeight > 0) {
                AppConstants.outputPictureWidth = pictureWidth;
                AppConstants.outputPictureHeight = pictureHeight;
            }
        }
        // The landscape preview is shown in portrait, so the preview height maps to the screen
        // width: a 1440x1080 preview on a 1080-wide screen gives scale 1.0, scaledWidth 1080 and
        // scaledHeight 1440.
        float scale = (float) preferHeight / previewSize.height;
        this.activity.scaledWidth = (int) Math.floor(previewSize.height * scale);
        this.activity.scaledHeight = (int) Math.floor(previewSize.width * scale);
        AppConstants.previewLongSide = previewSize.height;
        // Both short-side values are the matching long-side value times 4/3, e.g. 1080 becomes
        // 1440.
        AppConstants.previewShortSide = (int) (previewSize.height * 4 / 3.0f);
        AppConstants.screenLongSide = this.activity.scaledWidth;
        AppConstants.screenShortSide = (int) (this.activity.scaledWidth * 4 / 3.0f);
        AppConstants.previewSizeWidth = previewSize.width;
        AppConstants.previewScale = (double) previewSize.height / this.activity.screenWidth;
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(this.activity.scaledWidth, this.activity.scaledHeight);
        this.activity.surfaceRoot.setLayoutParams(frameLayoutParams);
        // When the scaled preview is shorter than the available preview height, the display frame
        // and camera root shrink to it, and the bottom area gets scaledHeight minus offsetY minus
        // the screen width.
        if (this.activity.scaledHeight < this.activity.previewHeight) {
            RelativeLayout.LayoutParams topLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.activity.scaledHeight);
            this.activity.displayFrame.setLayoutParams(topLayoutParams);
            FrameLayout.LayoutParams cameraLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, this.activity.scaledHeight);
            this.activity.cameraRoot.setLayoutParams(cameraLayoutParams);
            this.activity.downLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (this.activity.scaledHeight - this.activity.offsetY) - this.activity.screenWidth);
        }
        param.setPreviewSize(previewSize.width, previewSize.height);
        // The picture size set here may be the saved preference rather than a size from the
        // supported list.
        param.setPictureSize(AppConstants.outputPictureWidth, AppConstants.outputPictureHeight);
        if (param.getSupportedFocusModes().contains("continuous-picture")) {
            param.setFocusMode("continuous-picture");
        }
        // The pending restore runs once, and the flag is cleared so later parameter passes skip
        // it.
        if (AppConstants.pendingStateRestore) {
            this.activity.restorePatternState();
            AppConstants.pendingStateRestore = false;
        }
        // Parameters are applied before the activity is registered for preview frames and the
        // camera is handed to the renderer.
        camera.setParameters(param);
        camera.setPreviewCallback(this.activity);
        try {
            this.activity.glRenderer.setCamera(camera, displayRotation);
            // The renderer gets the current filter index and intensity; message 70 is posted
            // whether or not this succeeds.
            FilterConfig config = FilterConfig.create(this.activity.context, this.activity.filterIndex);
            config.setProgress(this.activity.filterIntensity);
            this.activity.glRenderer.setFilter(config);
            this.activity.handler.sendEmptyMessage(70);
        } catch (Exception e) {
            this.activity.handler.sendEmptyMessage(70);
            e.printStackTrace();
        }
    }

    // For the back camera, prefers the 4:3 size closest to about three megapixels.
    public Camera.Size chooseBestPictureSize(List<Camera.Size> sizes, int preferWidth, int preferHeight, int maxWidth) {
        Camera.Size size = null;
        // Starting at 500 means a size is taken only when its pixel count in units of 10,000 lies
        // within 500 of 300, e.g. 2048x1536 gives 3145728 / 10000 = 314, distance 14. Front
        // cameras, and a back camera with no match, fall through to chooseLargestSizeUnderLimit.
        int bestDistance = 500;
        if (this.activity.cameraId == 0) {
            for (Camera.Size sz : sizes) {
                float ratio = (float) sz.width / sz.height;
                if (sz.width < maxWidth && Math.abs(ratio - 1.333333f) < 0.1d) {
                    int distance = Math.abs(((sz.width * sz.height) / 10000) - 300);
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        size = sz;
                    }
                }
            }
            if (size == null) {
                return chooseLargestSizeUnderLimit(sizes, preferWidth, preferHeight, maxWidth);
            }
            return size;
        }
        return chooseLargestSizeUnderLimit(sizes, preferWidth, preferHeight, maxWidth);
    }

    /**
     * Collects the 4:3 sizes narrower than maxWidth as AdjustParams, storing width as rangeMin and
     * height as rangeMax, and sets reversed=true on the entry matching the current output picture
     * size before sorting with ItemOrderComparator.
     */
    public ArrayList listCandidateSizes(List<Camera.Size> list, int maxWidth) {
        ArrayList arrayList = new ArrayList();
        for (Camera.Size size : list) {
            float ratio = (float) size.width / size.height;
            if (size.width < maxWidth && Math.abs(ratio - 1.333333f) < 0.1d) {
                AdjustParams adjustParams = new AdjustParams();
                adjustParams.setRangeMin(size.width);
                adjustParams.setRangeMax(size.height);
                if (size.width == AppConstants.outputPictureWidth && size.height == AppConstants.outputPictureHeight) {
                    adjustParams.setReversed(true);
                } else {
                    adjustParams.setReversed(false);
                }
                arrayList.add(adjustParams);
            }
        }
        Collections.sort(arrayList, new ItemOrderComparator(this));
        return arrayList;
    }

    /**
     * Scans once, keeping a running best: a size is considered only if it is under maxWidth,
     * within 0.1 of 4:3, and wider or taller than the best so far. It replaces the best unless the
     * best is strictly closer to 4:3, so for 1280x960, 1920x1080, 1600x1200 the 16:9 size is
     * skipped and 1600x1200 wins on a tied ratio. With no match it falls back to
     * chooseClosestSize.
     */
    public Camera.Size chooseLargestSizeUnderLimit(List sizes, int preferWidth, int preferHeight, int maxWidth) {
        int maxH = 0;
        float maxSizeRatio = 0.0f;
        Camera.Size maxSize = null;
        int maxW = 0;
        for (Camera.Size size : (List<Camera.Size>) sizes) {
            int width;
            int height;
            float ratio = (float) size.width / size.height;
            if (size.width < maxWidth && Math.abs(ratio - 1.333333f) < 0.1d && (size.width > maxW || size.height > maxH)) {
                if (maxSizeRatio > 0.0f && Math.abs(maxSizeRatio - 1.333333f) < Math.abs(ratio - 1.333333f)) {
                    width = maxW;
                    height = maxH;
                    ratio = maxSizeRatio;
                    size = maxSize;
                } else {
                    width = size.width;
                    height = size.height;
                }
            } else {
                // Non-qualifying sizes carry the current best forward unchanged, because every
                // iteration rewrites the four tracking variables below.
                ratio = maxSizeRatio;
                width = maxW;
                height = maxH;
                size = maxSize;
            }
            maxW = width;
            maxH = height;
            maxSize = size;
            maxSizeRatio = ratio;
        }
        if (maxSize != null) {
            return maxSize;
        }
        return chooseClosestSize(sizes, preferWidth, preferHeight);
    }

    /**
     * Among sizes within 0.1 of preferWidth/preferHeight, picks the one whose height is nearest
     * preferHeight, and earlier sizes win ties because the comparison is strict; a null or empty
     * list yields null.
     */
    public Camera.Size chooseClosestSize(List sizes, int preferWidth, int preferHeight) {
        Camera.Size result = null;
        if (sizes == null) {
            return null;
        }
        double targetRatio = (double) preferWidth / preferHeight;
        double minHeightDiff = Double.MAX_VALUE;
        Iterator it = sizes.iterator();
        while (it.hasNext()) {
            Camera.Size size = (Camera.Size) it.next();
            if (Math.abs((double) size.width / size.height - targetRatio) <= 0.1d) {
                if (Math.abs(size.height - preferHeight) < minHeightDiff) {
                    result = size;
                    minHeightDiff = Math.abs(size.height - preferHeight);
                }
            }
        }
        // When no size matches the ratio, the search repeats ignoring ratio, so any non-empty list
        // still returns a size.
        if (result == null) {
            minHeightDiff = Double.MAX_VALUE;
            for (Camera.Size size : (List<Camera.Size>) sizes) {
                if (Math.abs(size.height - preferHeight) < minHeightDiff) {
                    result = size;
                    minHeightDiff = Math.abs(size.height - preferHeight);
                }
            }
        }
        return result;
    }

    /**
     * Exceptions from the facade are logged and swallowed, so callers get null when the open
     * fails.
     */
    final Camera openCamera(int id) {
        Camera camera = null;
        try {
            camera = this.activity.cameraFacade.openCamera(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return camera;
    }

    /**
     * The preview callback is cleared before stopping so the activity gets no frames from a camera
     * being released; nulling the field makes repeat calls do nothing.
     */
    final void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
