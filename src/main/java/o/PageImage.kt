package o

import android.graphics.Bitmap

/** One rendered page of a PDF document. */
data class PageImage(val bitmap: Bitmap)

/** Wraps rendered page bitmaps as [PageImage]s. */
object PageImageFactory {
    fun create(bitmap: Bitmap): PageImage = PageImage(bitmap)
}
