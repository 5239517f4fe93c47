/*
 * Lets a Compose MeasurePolicy be written with this package's layout types. Each Compose callback
 * wraps its scope in MeasureContext or IntrinsicContext and calls the non-extension function of
 * the same name. Only measure wraps each child in MeasurableChild and passes the constraints as
 * their packed Long value, while the intrinsic callbacks pass the children list as given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A Compose [MeasurePolicy] written against this package's layout types: Compose's measure and intrinsic calls are
 * handed to [measure] and the intrinsic functions below with the scope, the children and the packed constraints.
 */
interface LayoutMeasurePolicy : MeasurePolicy {

    /**
     * constraints is the packed Long form that Constraints.value gives, which carries the min and
     * max width and height together.
     */
    fun measure(context: MeasureContext, measurables: List<MeasurableChild>, constraints: Long): LayoutResult

    /**
     * height is the height the intrinsic width is asked for; the other three intrinsic functions
     * pair width and height the same way.
     */
    fun minIntrinsicWidth(context: IntrinsicContext, measurables: List<IntrinsicChild>, height: Int): Int

    fun minIntrinsicHeight(context: IntrinsicContext, measurables: List<IntrinsicChild>, width: Int): Int

    fun maxIntrinsicWidth(context: IntrinsicContext, measurables: List<IntrinsicChild>, height: Int): Int

    fun maxIntrinsicHeight(context: IntrinsicContext, measurables: List<IntrinsicChild>, width: Int): Int

    /**
     * The children are wrapped anew on every measure pass, so each pass gets fresh MeasurableChild
     * wrappers.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(MeasureContext(this), measurables.map { MeasurableChild(it) }, constraints.value)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        minIntrinsicWidth(IntrinsicContext(this), measurables, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        minIntrinsicHeight(IntrinsicContext(this), measurables, width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        maxIntrinsicWidth(IntrinsicContext(this), measurables, height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        maxIntrinsicHeight(IntrinsicContext(this), measurables, width)
}
