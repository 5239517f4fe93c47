package app

import android.content.Context
import kotlin.math.max

class DisplaySizeSource(
  private val context: Context,
) : SizeSource {

  override suspend fun size(): PixelSize {
    val dimension = with(context.resources.displayMetrics) {
      SizeDimensions.ofPixels(max(widthPixels, heightPixels))
    }
    return PixelSize(dimension, dimension)
  }

  override fun equals(other: Any?): Boolean =
    this === other || other is DisplaySizeSource && context == other.context

  override fun hashCode(): Int = context.hashCode()
}
