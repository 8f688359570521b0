/*
 * Each camera frame goes through two passes on the GL thread. First the camera's external texture
 * is drawn, with the frame's transform, into an offscreen 2D texture the size of the view. Then
 * the chosen filter's GLFilter draws that texture to the screen. The UI-thread setters and the
 * GL-thread callbacks are synchronized on the view, so camera, config, paused and the surface
 * texture change between frames, never during one. The GLFilter is rebuilt in onDrawFrame whenever
 * the config object changes, and every GL object is made again when the surface is created.
 */
package com.nordetix.filter.opengl.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.filter.opengl.ShaderFilter;
import com.nordetix.filter.opengl.filter.GLFilter;

import java.io.IOException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows the camera preview through the current filter. Each camera frame (an external texture) is first copied into
 * a 2D texture, which the filter then draws on the screen.
 */
public class FilterGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener {
    /**
     * textureTransform is the SurfaceTexture's matrix, which maps the quad's coordinates onto the
     * camera buffer's valid area in the right orientation.
     */
    private static final String CAMERA_VERTEX = "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "uniform mat4 textureTransform;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = (textureTransform * inputTextureCoordinate).xy;\n"
            + "}\n";
    /**
     * Camera frames arrive only as external OES textures, which need this extension and
     * samplerExternalOES in place of sampler2D.
     */
    private static final String CAMERA_FRAGMENT = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES inputImageTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}\n";

    private Camera camera;
    private SurfaceTexture surfaceTexture;
    /**
     * config is what the UI asked for, and filterConfig is the config the current filter was built
     * from; onDrawFrame compares the two by reference.
     */
    private FilterConfig config;
    private GLFilter filter;
    private FilterConfig filterConfig;
    private boolean paused;
    private final float[] transform = new float[16];
    /**
     * textures[0] is the camera's external texture, and textures[1] is the 2D texture that
     * frameBuffer renders into.
     */
    private final int[] textures = new int[2];
    private final int[] frameBuffer = new int[1];
    private int cameraProgram;
    private int width;
    private int height;

    public FilterGLSurfaceView(Context context) {
        super(context);
        // Must come before setRenderer, which starts the GL thread.
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Frames are drawn only on requestRender, which onFrameAvailable calls for each camera
        // frame.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Shows this camera's preview, turned by displayRotation degrees, and starts it.
     */
    public synchronized void setCamera(Camera camera, int displayRotation) {
        this.camera = camera;
        this.paused = false;
        camera.setDisplayOrientation(displayRotation);
        // With no surface texture yet, onSurfaceCreated starts the preview later, so the camera
        // and the surface may arrive in either order.
        if (surfaceTexture != null) {
            startPreview();
        }
    }

    public synchronized void setFilter(FilterConfig config) {
        this.config = config;
        requestRender();
    }

    /** The slider's position, mapped onto the filter's range. */
    public synchronized void setFilterProgress(int progress) {
        // Only stored on the config; onDrawFrame hands it to the filter on the next frame.
        config.setProgress(progress);
        requestRender();
    }

    public synchronized void setPaused(boolean paused) {
        this.paused = paused;
        requestRender();
    }

    public synchronized void release() {
        camera = null;
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        // A new GL context: its programs and textures are made again.
        GLES20.glGenTextures(2, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        cameraProgram = GLFilter.createProgram(CAMERA_VERTEX, CAMERA_FRAGMENT);
        // The old filter is dropped without release, because its program lived in the lost
        // context. A null filterConfig makes onDrawFrame rebuild the filter from config.
        filter = null;
        filterConfig = null;
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        // The camera writes its frames into textures[0] through this SurfaceTexture.
        surfaceTexture = new SurfaceTexture(textures[0]);
        surfaceTexture.setOnFrameAvailableListener(this);
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public synchronized void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
        // null data only allocates storage at the view's size; the camera pass fills it on each
        // frame.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                textures[1], 0);
        // Unbinding leaves the screen as the default render target.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        if (filterConfig != config) {
            if (filter != null) {
                filter.release();
            }
            // config must be a ShaderFilter. A null config leaves no filter, and nothing is drawn.
            filter = config != null ? ((ShaderFilter) config).createGlFilter(getContext()) : null;
            filterConfig = config;
        }
        // Returns before updateTexImage, so no new camera frame is taken while paused, without a
        // surface texture or without a filter.
        if (paused || surfaceTexture == null || filter == null) {
            return;
        }
        // Latches the newest camera frame into textures[0]; this must run on the GL thread that
        // owns the texture.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transform);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(cameraProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(cameraProgram, "inputImageTexture"), 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(cameraProgram, "textureTransform"), 1, false,
                transform, 0);
        GLFilter.drawQuad(cameraProgram);

        // Second pass, to the screen. The viewport set in onSurfaceChanged covers the view, which
        // is also the offscreen texture's size.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // setProgress divides by 100, so a value of 75 here gives an intensity of 0.75.
        filter.setProgress(config.getIntensity());
        filter.draw(textures[1]);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // May arrive on any thread; it only schedules onDrawFrame, which then takes the frame.
        requestRender();
    }
}
