package ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape

/** Makes the rounded shapes of the theme (Shapes' small, medium and large) from a corner size. */
object ShapeFactory {
    fun create(corner: CornerSize): RoundedCornerShape = RoundedCornerShape(corner)
}
