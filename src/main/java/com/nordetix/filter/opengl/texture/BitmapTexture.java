package com.nordetix.filter.opengl.texture;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.nordetix.filter.opengl.filter.GLFilter;

/**
 * A bitmap uploaded as a 2D texture in the current GL context, drawn through its filter.
 */
public class BitmapTexture {
    private final int[] id = new int[1];
    private GLFilter filter;

    /**
     * @param recycle whether the bitmap is recycled once it is uploaded
     */
    public BitmapTexture(Bitmap bitmap, boolean recycle) {
        // Needs a GL context current on the calling thread; the texture belongs to that context.
        GLES20.glGenTextures(1, id, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Clamp to edge and no mipmaps let GLES 2.0 sample textures whose sides are not powers of
        // two.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        if (recycle) {
            bitmap.recycle();
        }
    }

    public int getId() {
        return id[0];
    }

    public void setFilter(GLFilter filter) {
        this.filter = filter;
    }

    public void draw() {
        // setFilter must have been called first.
        filter.draw(id[0]);
    }

    public void release() {
        // The bitmap is not touched; only the GL texture is deleted.
        GLES20.glDeleteTextures(1, id, 0);
    }
}
