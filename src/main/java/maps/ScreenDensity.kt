package maps

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** The screen density used to turn dp values into pixels for the map. */
typealias ScreenDensity = Density

/** [value] in whole pixels at this density. */
fun ScreenDensity.toPixels(value: Dp): Int = value.roundToPx()
