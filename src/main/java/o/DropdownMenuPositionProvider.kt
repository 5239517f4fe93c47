/*
 * Places a dropdown popup beside its anchor inside the window and reports the bounds it chose.
 * calculatePosition builds ordered candidate x and y positions and takes the first one that keeps
 * the popup inside the window, vertically also within verticalMargin. If none fits, it falls back
 * to toLeft or toTop. It then passes the anchor and the resulting popup bounds to
 * onPositionCalculated and returns x and y packed into a Long. equals, hashCode and toString all
 * use the three constructor fields.
 */
package o

import core.IntBounds

class DropdownMenuPositionProvider private constructor(
    private val contentOffset: Long,
    private val density: ScreenDensity,
    private val onPositionCalculated: (IntBounds, IntBounds) -> Unit,
) : PositionProvider {

    // Public entry point; the byte only selects this overload.
    constructor(
        contentOffset: Long,
        density: ScreenDensity,
        onPositionCalculated: (IntBounds, IntBounds) -> Unit,
        marker: Byte,
    ) : this(contentOffset, density, onPositionCalculated)

    override fun calculatePosition(
        anchorBounds: IntBounds,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long,
    ): Long {
        // The margin in pixels both raises toBottom and narrows the allowed vertical range at the
        // top and bottom.
        val verticalMargin: Int = density.toPixels(MenuMetrics.verticalMargin())

        // Horizontal part of the content offset, resolved through the dispatcher
        val offsetX: Int = density.toPixels(
            (DpOffsets.dispatch(
                arrayOf<Any?>(contentOffset),
                1311315655,
                -1311315654,
                System.currentTimeMillis().toInt()
            ) as Float)
        )
        // In right-to-left layouts the horizontal content offset is mirrored by negating it.
        val contentOffsetX: Int = (if (layoutDirection == LayoutDirection.Ltr) 1 else -1) * offsetX

        val contentOffsetY: Int = density.toPixels(DpOffsets.y(contentOffset))

        // toRight lines up the popup's left edge with the anchor's left edge; toLeft lines up its
        // right edge with the anchor's right edge.
        val toRight: Int = anchorBounds.left() + contentOffsetX
        val toLeft: Int = anchorBounds.right() - PackedSize.width(popupContentSize) + contentOffsetX
        // toDisplayRight puts the popup against the window's right edge.
        val toDisplayRight: Int = PackedSize.width(windowSize) - PackedSize.width(popupContentSize)

        // Left-to-right tries toRight, then toLeft, then 0 when the anchor starts left of the
        // window, else the right edge.
        val xCandidates: Iterator<*> = (if (layoutDirection == LayoutDirection.Ltr) {
            Sequences.of(
                arrayOf(
                    toRight,
                    toLeft,
                    if (anchorBounds.left() < 0) 0 else toDisplayRight
                )
            )
        } else {
            // Right-to-left tries toLeft first, and its last option is 0 while the anchor's right
            // edge lies inside the window.
            Sequences.of(
                arrayOf(
                    toLeft,
                    toRight,
                    if (anchorBounds.right() <= PackedSize.width(windowSize)) 0 else toDisplayRight
                )
            )
        }).iterator()

        // First horizontal candidate that fits inside the window, otherwise toLeft
        var x: Int = toLeft
        while (xCandidates.hasNext()) {
            val candidate = (xCandidates.next() as Number).toInt()
            // Example: window width 1000, popup width 300, anchor 800..900, no offset,
            // left-to-right: toRight 800 fails since 1100 > 1000, toLeft 600 fits, so x = 600.
            if (candidate >= 0 && candidate + PackedSize.width(popupContentSize) <= PackedSize.width(windowSize)) {
                x = candidate
                break
            }
        }

        // toBottom never lies above verticalMargin, so a popup opened below an anchor near the top
        // still keeps the margin.
        val toBottom: Int = maxOf(anchorBounds.bottom() + contentOffsetY, verticalMargin)
        val toTop: Int = anchorBounds.top() - PackedSize.height(popupContentSize) + contentOffsetY
        // toCenter puts the popup's vertical middle at the anchor's top edge.
        val toCenter: Int = anchorBounds.top() - PackedSize.height(popupContentSize) / 2 + contentOffsetY
        val toDisplayBottom: Int =
            PackedSize.height(windowSize) - PackedSize.height(popupContentSize) - verticalMargin

        // Vertical order: below the anchor, above it, centred on its top edge, then against the
        // bottom margin.
        val yCandidates: Iterator<*> =
            Sequences.of(arrayOf(toBottom, toTop, toCenter, toDisplayBottom)).iterator()

        // First vertical candidate that fits between the margins, otherwise toTop
        var y: Int = toTop
        while (yCandidates.hasNext()) {
            val candidate = (yCandidates.next() as Number).toInt()
            // Example: window height 2000, margin 48, popup height 500, anchor 1700..1750:
            // toBottom needs 2250 <= 1952 and fails, toTop 1200 fits, so y = 1200.
            if (candidate >= verticalMargin &&
                candidate + PackedSize.height(popupContentSize) <= PackedSize.height(windowSize) - verticalMargin
            ) {
                y = candidate
                break
            }
        }

        // The callback gets popup bounds built from x, y, x plus the popup width and y plus the
        // popup height.
        onPositionCalculated(
            anchorBounds,
            IntBounds(
                x,
                y,
                PackedSize.width(popupContentSize) + x,
                PackedSize.height(popupContentSize) + y
            )
        )

        return OffsetPacking.pack(x, y)
    }

    override fun toString(): String =
        "DropdownMenuPositionProvider(contentOffset=${DpOffsets.asString(contentOffset)}, " +
                "density=$density, " +
                "onPositionCalculated=$onPositionCalculated)"

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, so equal providers hash equally.
        var result = DpOffsets.hash(contentOffset)
        result = 31 * result + density.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false
        // contentOffset is a packed Long, so it is compared through DpOffsets.areEqual.
        if (!DpOffsets.areEqual(contentOffset, other.contentOffset)) return false
        if (density != other.density) return false
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }
}
