/*
 * Renders an image from a source whose kind is known only at runtime. The composable checks the
 * source against three image types and hands every argument to the matching ImageRenderers
 * function.
 */
package app

import androidx.compose.runtime.Composable

@Composable
fun imageBySource(
    source: Any,
    modifier: ViewModifier,
    colorFilter: ImageColorFilter,
    key: ImageKey = ImageKey.Factory.defaultKey(),
    description: String? = null,
    alignment: ImageAlignment? = null,
    alpha: Float = 1.0f,
) {
    // Each branch passes the arguments in the same order. Description comes before modifier, and
    // alpha comes before alignment.
    when (source) {
        is BitmapImage -> {
            ImageRenderers.renderBitmap(
                source,
                description,
                modifier,
                colorFilter,
                key,
                alpha,
                alignment
            )
        }
        is VectorImage -> {
            ImageRenderers.renderVector(
                source,
                description,
                modifier,
                colorFilter,
                key,
                alpha,
                alignment
            )
        }
        is PaintedImage -> {
            ImageRenderers.renderPainted(
                source,
                description,
                modifier,
                colorFilter,
                key,
                alpha,
                alignment
            )
        }
        else -> {
            // Any other type throws during composition. Because source is a non-null Any, a null
            // source cannot reach this point.
            throw IllegalArgumentException("Wrong source was used: $source, The source should be one of ImageBitmap, ImageVector, or Painter.")
        }
    }
}
