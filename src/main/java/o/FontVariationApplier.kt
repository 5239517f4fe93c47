/*
 * Applies font variation axes to a typeface. It sets the typeface and a joined settings string on
 * a Paint cached per thread, then reads back the resulting typeface.
 */
package o

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface

internal object FontVariationApplier {

    private val paintCache = ThreadLocal<Paint>()

    fun applyFontVariations(
        typeface: Typeface?,
        animation: FontAxes.AxisList,
        context: Context,
    ): Typeface? =
        typeface?.let {
            // An empty axis list returns the input typeface unchanged, without touching the Paint.
            if (animation.axes().isEmpty()) {
                it
            } else {
                // Each thread lazily creates its own Paint and reuses it on later calls.
                var paint = paintCache.get()
                if (paint == null) {
                    paint = Paint()
                    paintCache.set(paint)
                }
                paint.typeface = it
                paint.fontVariationSettings = context.fontVariationSettings(animation)
                paint.typeface
            }
        }

    private fun Context.fontVariationSettings(
        animation: FontAxes.AxisList
    ): String {
        VariationScopes.of(this)

        // Each axis becomes its quoted tag, a space and its value, joined with the default comma
        // separator.
        return animation.axes().joinToString {
            "'${it.tag()}' ${it.value()}"
        }
    }
}
