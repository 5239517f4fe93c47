package o

import androidx.compose.ui.graphics.painter.BitmapPainter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberDrawablePainter(
    drawable: Drawable,
    plugins: List<OnfidoPresenterInitializer>,
): Painter =
    remember(drawable, plugins) {
        when (drawable) {
            is BitmapDrawable -> {
                BitmapPainter(drawable.bitmap.toImageBitmap())
            }

            is ColorDrawable -> ColorPainter(drawable.color.toColor())
            else -> DrawablePainter(drawable.mutate())
        }
    }.applyPlugins(plugins, drawable.drawableToBitmap().toImageBitmap())

/**
 * @suppress
 *
 * Creates a [BitmapPainter] for the given bitmap and applies configured plugins to it.
 *
 * @param plugins An ordered list of plugins to apply to the [BitmapPainter].
 * @param bitmap The [ImageBitmap] that the painter is created with.
 */
@Composable
fun rememberBitmapPainter(
    plugins: List<OnfidoPresenterInitializer>,
    bitmap: ImageBitmap,
): Painter =
    remember(bitmap, plugins) {
        BitmapPainter(bitmap)
    }.applyPlugins(plugins, bitmap)
