/*
 * Provides bitmap helpers: one stacks two bitmaps into a new ARGB_8888 image with a 10-pixel gap,
 * and the other shrinks a bitmap so neither side exceeds 3000 pixels.
 */
package o

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlin.math.max
import kotlin.math.round

object hasGlareWarning {
    @JvmStatic
    fun stackVertically(top: Bitmap, bottom: Bitmap): Bitmap {
        // The output is as wide as the wider input and tall enough for both plus the gap: 800x600
        // over 1000x400 gives 1000x1010, with the narrower one at the left edge.
        val l = 10f
        val h = top.height + bottom.height + l.toInt()
        val w = max(top.width, bottom.width)
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(top, 0f, 0f, null)
        canvas.drawBitmap(bottom, 0f, top.height + l, null)
        return result
    }

    @JvmStatic
    fun scaleDownToLimit(bitmap: Bitmap): Bitmap {
        val limit = 3000f
        val scaleMax = minOf(
            limit / bitmap.width,
            limit / bitmap.height
        )
        // The smaller ratio bounds both sides: 6000x4000 gives min(0.5, 0.75) = 0.5, so 3000x2000.
        // Only a ratio above 1 returns the input unchanged.
        return if (scaleMax > 1f) {
            bitmap
        } else {
            Bitmap.createScaledBitmap(
                bitmap,
                round(bitmap.width * scaleMax).toInt(),
                round(bitmap.height * scaleMax).toInt(),
                true
            )
        }
    }
}
