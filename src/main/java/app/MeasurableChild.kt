package app

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/** A child of a layout that is still to be measured ([Measurable]). */
class MeasurableChild(private val measurable: Measurable) {

    /** Measures the child within the packed [constraints] (the bits of a Compose [Constraints]). */
    fun measure(constraints: Long): PlaceableChild = PlaceableChild(measurable.measure(Constraints(constraints)))
}
