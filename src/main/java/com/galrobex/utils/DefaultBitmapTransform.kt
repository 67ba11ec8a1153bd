/*
 * A Picasso transformation that shrinks an image by scaleFactor along its longer side and keeps
 * the aspect ratio.
 */
package com.galrobex.utils

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

class DefaultBitmapTransform(private val scaleFactor: Double = 0.7) : Transformation {

    override fun transform(source: Bitmap): Bitmap? {
        val targetWidth: Int
        val targetHeight: Int
        // Landscape 1000x500 at 0.7 gives width 700 and height 350. Portrait 400x800 gives height
        // 560 and width 280. Squares take the else branch.
        if (source.width > source.height) {
            targetWidth = (source.width * scaleFactor).toInt()
            targetHeight = (targetWidth * (source.height.toDouble() / source.width)).toInt()
        } else {
            targetHeight = (source.height * scaleFactor).toInt()
            targetWidth = (targetHeight * (source.width.toDouble() / source.height)).toInt()
        }

        val result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false)
        // Picasso requires the source to be recycled whenever a different bitmap is returned.
        if (result != source) {
            // Same bitmap is returned if sizes are the same
            source.recycle()
        }
        return result
    }

    /**
     * Picasso uses this string to build the cache key for transformed images.
     */
    override fun key(): String {
        return "customBitmapTransform"
    }
}
