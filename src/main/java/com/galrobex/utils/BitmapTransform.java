/*
 * Picasso transformation that rescales a bitmap from its aspect ratio and releases the source
 * bitmap whenever a different bitmap is returned.
 */
package com.galrobex.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class BitmapTransform implements Transformation {
    @Override
    public final Bitmap transform(Bitmap source) {
        int targetWidth = 0;

        double aspectRatio;
        int newHeight = 0;
        int newWidth = 0;

        // Landscape sources set only the height and others only the width; for example, 400x200
        // gives ratio 0.5 and newHeight = targetWidth × 0.5, truncated.
        if (source.getWidth() > source.getHeight()) {
            aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            newHeight = (int) (targetWidth * aspectRatio);
        } else {
            aspectRatio = (double) source.getWidth() / (double) source.getHeight();
            newWidth = (int) (targetWidth * aspectRatio);
        }

        Bitmap result = Bitmap.createScaledBitmap(source, newWidth, newHeight, false);
        // Picasso requires recycling the input when a new bitmap is returned; createScaledBitmap
        // may return the same object, which must stay usable.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public final String key() {
        // Constant key, so Picasso treats every instance as the same transformation when caching.
        return "0x0";
    }
}
