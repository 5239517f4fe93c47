/*
 * Holds small, medium and large corner shapes, with default corner sizes 4, 4 and 0.
 */
package ui

data class Shapes(
    val small: CornerShape = ShapeFactory.create(CornerSizes.of(4.0f)) as CornerShape,
    val medium: CornerShape = ShapeFactory.create(CornerSizes.of(4.0f)) as CornerShape,
    val large: CornerShape = ShapeFactory.create(CornerSizes.of(0.0f)) as CornerShape
)
