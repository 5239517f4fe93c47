/*
 * Maps each ShapeKey to an outline from a ShapeSet, including variants that keep only some corners
 * rounded, and defines a static local whose default is a fresh ShapeSet. The Top keys clear both
 * bottom corners, the End key clears both start corners, and the None and Full keys ignore the
 * set.
 */
package app

import ui.CornerShape
import androidx.compose.runtime.Composable

val defaultShapeProvider: ProvidedLocal<ShapeSet> =
    LocalFactory
        .createStatic {
            ShapeSet()
        }

// Copies the shape with its last two corners set to zero size.
fun withStartPadding(shapeValues: CornerShape): CornerShape {
    val zeroEnd = CornerSizes.fromDp(DpValue.of(0.0f))
    return shapeValues.copy(bottomEnd = CornerSizes.fromDp(DpValue.of(0.0f)), bottomStart = zeroEnd)
}

// Copies the shape with its first and last corner set to zero size.
fun withEndPadding(shapeValues: CornerShape): CornerShape {
    val zeroStart = CornerSizes.fromDp(DpValue.of(0.0f))
    return shapeValues.copy(topStart = zeroStart, bottomStart = CornerSizes.fromDp(DpValue.of(0.0f)))
}

/**
 * The when has no else, so any new ShapeKey entry needs its own branch here before the code
 * compiles.
 */
fun ShapeSet.shapeFor(value: ShapeKey): OutlineShape =
    when (value) {
        ShapeKey.CornerNone -> RectShapes.rectangle()
        ShapeKey.CornerExtraSmall -> extraSmall()
        ShapeKey.CornerExtraSmallTop -> withStartPadding(extraSmall())
        ShapeKey.CornerSmall -> small()
        ShapeKey.CornerMedium -> medium()
        ShapeKey.CornerLarge -> large()
        ShapeKey.CornerLargeTop -> withStartPadding(large())
        ShapeKey.CornerLargeEnd -> withEndPadding(large())
        ShapeKey.CornerExtraLarge -> extraLarge()
        ShapeKey.CornerExtraLargeTop -> withStartPadding(extraLarge())
        ShapeKey.CornerFull -> RoundShapes.circle()
    }

/**
 * Reads the shapes of the current theme, so it can only be called from composable code.
 */
@Composable
fun ShapeKey.resolveShape(): OutlineShape = ThemeDefaults.shapes().shapeFor(this)
