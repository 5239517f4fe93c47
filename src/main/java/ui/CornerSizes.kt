package ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** Corner sizes given in dp, as Shapes builds them. */
object CornerSizes {
    fun of(dp: Float): CornerSize = CornerSize(dp.dp)
}
