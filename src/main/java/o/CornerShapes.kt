/*
 * Builds Compose RoundedCornerShape values. The single-Float factories rounded, write,
 * roundedCorners, roundedAll and uniform give the same shape for the same size. The four-Float
 * factories take corners as top-start, top-end, bottom-end, bottom-start, the order
 * RoundedCornerShape uses.
 */
package o

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * Compose's RoundedCornerShape under the name the screens use. The compiled screens pass a Dp as its raw Float value;
 * an Int is a percentage of the shorter side.
 */
object CornerShapes {
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /**
     * Start and end corners follow the layout direction, so in a right-to-left layout topStart is
     * drawn at the top right.
     */
    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

    @JvmStatic
    fun write(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic
    fun roundedCorners(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

    @JvmStatic
    fun roundedAll(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic
    fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

    @JvmStatic
    fun uniform(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /**
     * toInt drops the fraction before the shape is made, so percent(12.9f) gives a 12 percent
     * shape.
     */
    @JvmStatic
    fun percent(percent: Float): RoundedCornerShape = RoundedCornerShape(percent.toInt())
}
