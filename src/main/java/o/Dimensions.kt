package o

import android.content.res.Resources
import androidx.compose.ui.unit.Dp

/**
 * Compose's Dp under the name the screens use. Dp is an inline class over Float, so the compiled screens pass the raw
 * value: each of dp/of/toDp/ofDp/end/scale gives the value of Dp(value). dpToPx/toPixels turn dp into pixels with the
 * display density.
 */
object Dimensions {
    @JvmStatic
    fun dp(value: Float): Float = Dp(value).value

    @JvmStatic
    fun of(value: Float): Float = Dp(value).value

    @JvmStatic
    fun toDp(value: Float): Float = Dp(value).value

    @JvmStatic
    fun ofDp(value: Float): Float = Dp(value).value

    @JvmStatic
    fun end(value: Float): Float = Dp(value).value

    @JvmStatic
    fun scale(value: Float): Float = Dp(value).value

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun toPixels(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
