/*
 * Rasterizes a drawable resource into a new ARGB_8888 bitmap that matches the drawable's intrinsic
 * size; each call makes a fresh bitmap.
 */
package gov.raltalor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Draws a drawable resource, vector drawables included, into a bitmap (for map marker icons).
 */
class BitMapUtil @Inject constructor(private val context: Context) {

    fun getBitmap(@DrawableRes id: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, id)!!
        // A drawable with no intrinsic size reports -1, so each side is raised to at least 1
        // pixel: a -1 by 24 drawable gives a 1 by 24 bitmap.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
