/*
 * Adapts Android Drawables for Compose image drawing: rememberDrawablePainter picks a painter by
 * the drawable's concrete type, packedSizeOf packs its intrinsic dimensions, and mainHandler
 * provides a Handler on the main looper.
 */
package core

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object DrawablePainters {
    /**
     * NONE adds no locking, so concurrent first reads of mainHandler could each build a Handler;
     * the Handler is created on first use.
     */
    private val mainHandlerLazy = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    val mainHandler: Handler
        get() = resolveMainHandler()

    fun packedSizeOf(drawable: Drawable): Long {
        return packDrawableSize(drawable)
    }

    private fun resolveMainHandler(): Handler {
        return mainHandlerLazy.value
    }

    // Falls back to the unspecified size when the drawable has no intrinsic dimensions.
    private fun packDrawableSize(drawable: Drawable): Long {
        // A value below zero in either dimension, such as the -1 a drawable reports when it has no
        // intrinsic size, yields unspecified.
        return if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0)
            ImageSizes.of(drawable.intrinsicWidth, drawable.intrinsicHeight)
        else
            ImageSize.Companion.unspecified()
    }

    // Picks a painter matching the drawable type, remembered per drawable instance.
    @Composable
    fun rememberDrawablePainter(drawable: Drawable?): ImagePainter {
        // Other drawable types are wrapped after mutate(), which keeps the painter's state changes
        // out of drawables sharing the same constant state.
        return remember(drawable) {
            when (drawable) {
                null -> EmptyImagePainter
                is BitmapDrawable -> BitmapImagePainter(ImageBitmaps.fromBitmap(drawable.bitmap))
                is ColorDrawable -> ColorImagePainter(ImageColors.fromArgb(drawable.color))
                else -> DrawableImagePainter(drawable.mutate())
            }
        }
    }
}
