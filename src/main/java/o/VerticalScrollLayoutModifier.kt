/*
 * Lays out a text child that may be taller than its viewport and scrolls it vertically. The child
 * is measured without a height limit, the reported height is capped by the incoming constraints,
 * and at placement the scroller position is updated from the cursor rectangle before it is read
 * back to shift the child up. equals and hashCode cover all four properties.
 */
package o

import kotlin.math.min

internal class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutHolder?,
): MeasuringModifier {
    override fun createTransition(context: MeasureContext, measurable: MeasurableChild, constraints: Long): LayoutResult {
        val placeable = measurable.measure(ConstraintHelpers.copyConstraints(constraints, 0, 0, 0, Int.MAX_VALUE, 7))

        // For example, a child measuring 500 under a limit of 200 reports a 200-high viewport,
        // leaving 300 of scroll range.
        val height = min(placeable.measuredHeight(), ConstraintHelpers.invoke(constraints))

            // The block first writes the cursor rectangle, viewport height and full child height
            // into scrollerPosition, then reads the position back, so the offset already reflects
            // this update.
            return MeasureContext.layout(
                context,
                placeable.measuredWidth(),
                height
            ) { scope ->
                scrollerPosition.write(
                    ScrollOrientation.Vertical,
                    CursorGeometry.cursorRectInScroller(
                        context as DensityProvider,
                        cursorOffset,
                        transformedText,
                        textLayoutResultProvider()?.write(),
                        false,
                        placeable.measuredWidth()
                    ),
                    height,
                    placeable.measuredHeight()
                )
                // The offset is negated so that a larger scroll value moves the content upward.
                val offset = -scrollerPosition.read()
                PlacedChild.PlacementScope.place(scope, placeable, 0, MathHelpers.read(offset))
            }
        }

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(scrollerPosition=$scrollerPosition, cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, textLayoutResultProvider=$textLayoutResultProvider)"
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        // hashCode combines the same four properties that equals compares, using a factor of 31,
        // and the two must stay in step.
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        // Lambdas do not override equals, so two modifiers match here only when they hold the same
        // provider instance.
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }
    }
