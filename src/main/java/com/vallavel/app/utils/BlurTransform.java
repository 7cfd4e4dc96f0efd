package com.vallavel.app.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that blurs the picture with repeated box blurs, in plain Java (no
 * renderscript). Three passes come close to a gaussian blur.
 */
public class BlurTransform implements Transformation {

    private static final int RADIUS = 8;
    private static final int PASSES = 3;

    /**
     * The context is not needed by the plain-Java blur.
     */
    public BlurTransform(Context context) {
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        int[] transposed = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < PASSES; i++) {
            // Each call blurs the rows and transposes, so two calls blur both directions.
            blurRowsTransposed(pixels, transposed, width, height);
            // Sizes are swapped here, so this pass writes back into pixels in the source
            // orientation.
            blurRowsTransposed(transposed, pixels, height, width);
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        // Picasso expects the source recycled when a new bitmap is returned.
        source.recycle();
        return blurred;
    }

    /**
     * Averages each pixel of in (width x height) with its RADIUS neighbours on the row, edges
     * repeated, and writes the result transposed into out (height x width).
     */
    private static void blurRowsTransposed(int[] in, int[] out, int width, int height) {
        // With RADIUS 8 the window is 17 pixels, and a channel sum stays below 17 * 255 = 4335.
        int div = 2 * RADIUS + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -RADIUS; i <= RADIUS; i++) {
                // Clamped indexes repeat the row's first and last pixels past its ends.
                int p = in[row + Math.min(Math.max(i, 0), width - 1)];
                // The unsigned shift keeps alpha in 0..255; a signed one goes negative from 128
                // up.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                out[x * height + y] = ((a / div) << 24) | ((r / div) << 16) | ((g / div) << 8) | (b / div);
                // Slide the window: add the pixel at x + RADIUS + 1 and drop the one at x -
                // RADIUS, both clamped.
                int pIn = in[row + Math.min(x + RADIUS + 1, width - 1)];
                int pOut = in[row + Math.max(x - RADIUS, 0)];
                a += (pIn >>> 24) - (pOut >>> 24);
                r += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    @Override
    public String key() {
        return "blur";
    }
}
