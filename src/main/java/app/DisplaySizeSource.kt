/*
 * Requests images as a square whose side is the longer display edge, so a load is sized for the
 * screen in either orientation.
 */
package app

import android.content.Context
import coil.size.Dimension
import coil.size.Size as PixelSize
import coil.size.SizeResolver as SizeSource
import kotlin.math.max

class DisplaySizeSource(
  private val context: Context,
) : SizeSource {

  override suspend fun size(): PixelSize {
    val dimension = with(context.resources.displayMetrics) {
      // A 1080 by 2400 screen yields 2400 on both sides.
      Dimension(max(widthPixels, heightPixels))
    }
    return PixelSize(dimension, dimension)
  }

  override fun equals(other: Any?): Boolean =
    this === other || other is DisplaySizeSource && context == other.context

  override fun hashCode(): Int = context.hashCode()
}
