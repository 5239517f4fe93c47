package o

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Compose's RoundedCornerShape with one corner size in dp, under the names the compiled screens use. */
object RoundedShapes {
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

    fun of(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

    fun ofRadius(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

    fun corner(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))
}
