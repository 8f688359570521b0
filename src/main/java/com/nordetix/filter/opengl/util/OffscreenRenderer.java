/*
 * Gives GL work a hidden target. The constructor sets up a pbuffer of the given size and makes it
 * current on the calling thread; draw fills it through a BitmapTexture's filter, getBitmap copies
 * it out, and release unbinds and destroys it. Construction must come before any GL call meant for
 * this target, and every call must stay on that thread.
 */
package com.nordetix.filter.opengl.util;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import com.nordetix.filter.opengl.texture.BitmapTexture;

import java.nio.ByteBuffer;

/**
 * Renders into an EGL pbuffer of the given size, current on the calling thread, and reads the result back.
 */
public class OffscreenRenderer {
    private final int width;
    private final int height;
    private final EGLDisplay display;
    private final EGLContext context;
    private final EGLSurface surface;

    public OffscreenRenderer(int width, int height) {
        this.width = width;
        this.height = height;
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // EGL writes the major version into version[0] and the minor into version[1].
        EGL14.eglInitialize(display, version, 0, version, 1);
        // 8 bits per channel, ES 2 and pbuffer support, so each pixel reads back as the four bytes
        // that ARGB_8888 storage expects.
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                new int[] {EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, surface, surface, context);
    }

    public void draw(BitmapTexture texture) {
        GLES20.glViewport(0, 0, width, height);
        texture.draw();
    }

    public Bitmap getBitmap() {
        // 4 bytes per RGBA pixel: 1000x750 needs 3,000,000 bytes.
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // glReadPixels delivers the bottom row first, and GLFilter's texture coordinates fill that
        // row from the source's top row, so the copy comes out upright.
        bitmap.copyPixelsFromBuffer(pixels);
        return bitmap;
    }

    public void release() {
        // Unbinds first so the surface and context are no longer current when they are destroyed.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
    }
}
