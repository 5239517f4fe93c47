package o

import android.graphics.Bitmap

/** Joins rendered pages into one bitmap, one below the other, as [stackBitmaps] draws them. */
object BitmapMerger {
    /** [top] above [bottom]; see [stackBitmaps] for the gap, background and colours. */
    fun merge(top: Bitmap, bottom: Bitmap): Bitmap = stackBitmaps(top, bottom)
}
