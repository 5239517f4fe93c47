/*
 * Layout policy that columnImpl installs on its node: each child is measured with loose
 * constraints up to the parent's maximum size, and the layout always takes the full maximum width
 * and height.
 */
package o

import kotlin.jvm.internal.Ref

/** Measures every child against the full available size and stacks them vertically. */
internal object StackMeasurePolicy : LayoutPolicy {
    override fun measure(
        transition: MeasureContext,
        list: List<MeasurableItem>,
        constraints: Long
    ): MeasureOutcome {
        // Minimums of 0 let each child end up smaller than the parent.
        val enterTransition = ConstraintValues.create(0, ConstraintValues.maxWidth(constraints), 0, ConstraintValues.maxHeight(constraints))
        val transitionList = list.map { it.measure(enterTransition) }

        // A fresh counter each pass, starting at 0, carries the running y offset into
        // StackPlacement.
        val position = Ref.IntRef()
        return MeasureContext.layout(
            transition,
            ConstraintValues.maxWidth(constraints),
            ConstraintValues.maxHeight(constraints),
            StackPlacement(transitionList, constraints, position)
        )
    }

}
