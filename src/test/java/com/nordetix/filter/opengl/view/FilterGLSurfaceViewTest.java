/*
 * Drives the view's renderer callbacks by hand on the test thread, passing null GL objects, since
 * no render thread runs. It sets a camera and a filter, creates the surface (which starts the
 * preview), sizes the surface to 48x64, changes the filter strength and draws one frame. The test
 * passes if the preview runs and no step throws.
 */
package com.nordetix.filter.opengl.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;

import com.nordetix.filter.opengl.FilterConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterGLSurfaceViewTest {

    @Test
    public void setCameraStartsThePreviewAndFramesDrawThroughTheFilter() {
        Context context = RuntimeEnvironment.getApplication();
        FilterGLSurfaceView view = new FilterGLSurfaceView(context);
        Camera camera = Camera.open(0);
        view.setCamera(camera, 90);
        view.setFilter(FilterConfig.create(context, 101));
        view.onSurfaceCreated(null, null);
        assertTrue(shadowOf(camera).isPreviewing());
        view.onSurfaceChanged(null, 48, 64);
        view.setFilterProgress(50);
        view.onDrawFrame(null);
        view.release();
    }
}
