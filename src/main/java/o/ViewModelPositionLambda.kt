/*
 * Places three items in one row: the container at the left edge, centred vertically; the child
 * positioned by the two alignments; and the last item flush with the right edge of the maximum
 * width, centred vertically.
 */
package o

internal class ViewModelPositionLambda(
    private val container: LayoutItem,
    private val layoutHeight: Int,
    private val child: LayoutItem,
    private val firstAlign: Positioning.Horizontal?,
    private val spec: Long,
    private val last: LayoutItem,
    private val measure: MeasureContext,
    private val secondAlign: Positioning.Vertical?,
    private val spaceBefore: Int,
    private val spaceAfter: Int
) : Function1<LayoutItem.Placement, Unit> {
    override fun invoke(scope: LayoutItem.Placement) {
        LayoutItem.Placement.placeRelative(scope, container, 0, (layoutHeight - container.height()) / 2)

        var titleX: Int
        if (firstAlign == Positioning.Horizontal.center()) {
            titleX = (LayoutConstraints.maxWidth(spec) - child.width()) / 2
            // Keeps the centred child clear of the leading and trailing items.
            if (titleX < container.width()) {
                // This sets titleX to the container width; e.g. max width 300 and child 200 give
                // 50, raised to 80 for an 80-wide container.
                titleX += container.width() - titleX
            } else if (child.width() + titleX > LayoutConstraints.maxWidth(spec) - last.width()) {
                // Shifts the child left so its right edge meets the last item; e.g. 300 max, child
                // 100 and last 120 move titleX from 100 to 80.
                titleX += LayoutConstraints.maxWidth(spec) - last.width() - (child.width() + titleX)
            }
        } else if (firstAlign == Positioning.Horizontal.end()) {
            titleX = LayoutConstraints.maxWidth(spec) - child.width() - last.width()
        } else {
            // Start position is the larger of the inset in pixels and the container width.
            titleX = Math.max(
                measure.toPx(TopBarLayout.titleInset()),
                container.width()
            )
        }

        val titleY = if (secondAlign == Positioning.Horizontal.center()) {
            (layoutHeight - child.height()) / 2
        } else if (secondAlign == Positioning.Horizontal.bottom()) {
            // With no space before, the child sits at the bottom; otherwise it is raised by any
            // positive excess of the spaces over its height.
            if (spaceBefore == 0) {
                layoutHeight - child.height()
            } else {
                (layoutHeight - child.height()) - Math.max(
                    0,
                    spaceBefore - child.height() + spaceAfter
                )
            }
        } else {
            0
        }

        LayoutItem.Placement.placeRelative(scope, child, titleX, titleY)

        LayoutItem.Placement.placeRelative(
            scope,
            last,
            LayoutConstraints.maxWidth(spec) - last.width(),
            (layoutHeight - last.height()) / 2
        )
    }
}
