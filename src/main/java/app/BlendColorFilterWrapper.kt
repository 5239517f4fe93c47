package app

import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import o.BlendModeConverter

/**
 * A [ColorFilterWrapper] that tints with a packed Compose color in a Compose blend mode number (0 Clear ... 28
 * Luminosity): from API 29 a platform BlendModeColorFilter, before that a PorterDuffColorFilter with the PorterDuff mode
 * of the same meaning (SrcOver where PorterDuff has none).
 */
class BlendColorFilterWrapper(color: Long, blendMode: Int, marker: Byte) :
    ColorFilterWrapper(createFilter(color, blendMode)) {

    private companion object {
        /** The PorterDuff modes of the Compose blend modes 0 (Clear) to 17 (Lighten). */
        private val PORTER_DUFF_MODES = arrayOf(
            PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
            PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT,
            PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR,
            PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
            PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN,
        )

        fun createFilter(color: Long, blendMode: Int): ColorFilter {
            val argb = Color(color.toULong()).toArgb()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeColorFilter(argb, BlendModeConverter.toPlatformBlendMode(blendMode))
            } else {
                PorterDuffColorFilter(argb, PORTER_DUFF_MODES.getOrElse(blendMode) { PorterDuff.Mode.SRC_OVER })
            }
        }
    }
}
