/*
 * Runs one filter's shader pair over a single texture, in one of two ways. It can draw live, for a
 * caller that supplies the texture, or it can filter a file through renderFilter. renderFilter
 * builds an offscreen EGL context, uploads the cropped and turned picture as a BitmapTexture wired
 * back to this filter, draws it, reads it back and writes a JPEG. The program and the picture's
 * texture are made together in draw and dropped together in release, so program == 0 means "not
 * built in the current context". Every call must come from the thread whose GL context is current.
 */
package com.nordetix.filter.opengl.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLES20;

import com.nordetix.filter.opengl.texture.BitmapTexture;
import com.nordetix.filter.opengl.util.OffscreenRenderer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A filter's GL program: draws a texture through the config's shaders into the bound framebuffer. The shaders read
 * the image as "inputImageTexture", the config's own picture (if any) as "inputImageTexture2" and the strength
 * (0 to 1) as "intensity". The program is built on the first draw, in the caller's GL context.
 */
public class GLFilter {
    /**
     * Four clip-space corners in triangle-strip order (bottom-left, bottom-right, top-left,
     * top-right), which form two triangles covering the whole viewport.
     */
    private static final FloatBuffer CUBE = floatBuffer(new float[] {-1, -1, 1, -1, -1, 1, 1, 1});
    // Texture row 0 goes to the bottom of the framebuffer, where glReadPixels starts reading.
    private static final FloatBuffer TEXTURE = floatBuffer(new float[] {0, 0, 1, 0, 0, 1, 1, 1});

    private final String vertexSource;
    private final String fragmentSource;
    private final Bitmap picture;
    /**
     * Full strength until setIntensity or setProgress changes it.
     */
    private float intensity = 1f;
    /**
     * 0 until the first draw builds it, and 0 again after release; draw checks this to know it
     * must rebuild.
     */
    private int program;
    /**
     * Made on that same first draw, because uploading needs a current GL context; it stays null
     * when picture is null.
     */
    private BitmapTexture pictureTexture;

    public GLFilter(String vertexSource, String fragmentSource, Bitmap picture) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
        this.picture = picture;
    }

    /** Strength in percent. */
    public void setProgress(int progress) {
        // The float divisor keeps the fraction: 50 gives 0.5f, where integer division would give
        // 0.
        setIntensity(progress / 100.0f);
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public void draw(int textureId) {
        if (program == 0) {
            // Built here rather than in the constructor, so the program lands in whichever context
            // is current at draw time.
            program = createProgram(vertexSource, fragmentSource);
            if (picture != null) {
                // false keeps picture alive, so another draw after a release can upload it again.
                pictureTexture = new BitmapTexture(picture, false);
            }
        }
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // The image sits on texture unit 0 and the picture on unit 1, matching the sampler values
        // set here.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputImageTexture"), 0);
        if (pictureTexture != null) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, pictureTexture.getId());
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputImageTexture2"), 1);
        }
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "intensity"), intensity);
        drawQuad(program);
    }

    public void release() {
        // With program and pictureTexture reset, the next draw rebuilds both, so this object can
        // be drawn again after release.
        GLES20.glDeleteProgram(program);
        program = 0;
        if (pictureTexture != null) {
            pictureTexture.release();
            pictureTexture = null;
        }
    }

    /**
     * Filters the picture in file inFile into the JPEG file outFile: the part (x, y, width, height) of the picture,
     * turned by rotation degrees. The GL work runs offscreen on the calling thread.
     */
    public void renderFilter(Context context, String inFile, String outFile, int x, int y, int width, int height,
            int rotation, int effectId) {
        try {
            FileInputStream in = new FileInputStream(inFile);
            Bitmap source = BitmapFactory.decodeStream(in);
            in.close();
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // Crops and turns in one step. With a 90-degree turn, a 300x200 crop comes out
            // 200x300, which is why the renderer below takes its size from bitmap and not from
            // width and height.
            Bitmap bitmap = Bitmap.createBitmap(source, x, y, width, height, matrix, true);
            // Creating the renderer first makes its context current, and the texture upload on the
            // next line needs that.
            OffscreenRenderer render = new OffscreenRenderer(bitmap.getWidth(), bitmap.getHeight());
            // true recycles the turned bitmap as soon as its pixels are uploaded.
            BitmapTexture texture = new BitmapTexture(bitmap, true);
            texture.setFilter(this);
            render.draw(texture);
            // Read back before render.release, while the pbuffer still exists.
            Bitmap result = render.getBitmap();
            texture.release();
            render.release();
            FileOutputStream out = new FileOutputStream(outFile);
            result.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            result.recycle();
        } catch (IOException e) {
            // A failed file read or write comes out as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    public static int createProgram(String vertexSource, String fragmentSource) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // A compile or link failure throws with GL's info log, so a bad config shader fails on the
        // first draw.
        if (status[0] == 0) {
            throw new IllegalStateException("link: " + GLES20.glGetProgramInfoLog(program));
        }
        return program;
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            throw new IllegalStateException("compile: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    /** Draws the whole viewport with the program's "position" and "inputTextureCoordinate" attributes. */
    public static void drawQuad(int program) {
        int position = GLES20.glGetAttribLocation(program, "position");
        int coordinate = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, CUBE);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 0, TEXTURE);
        GLES20.glEnableVertexAttribArray(coordinate);
        // Four strip vertices make two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Turning the arrays off afterwards keeps them from staying enabled for the next program
        // drawn.
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coordinate);
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put leaves the position at the end, so it is rewound to 0 for GL to read from the first
        // value. Direct native-order storage is what glVertexAttribPointer reads; 8 floats take 32
        // bytes.
        buffer.put(values).position(0);
        return buffer;
    }
}
