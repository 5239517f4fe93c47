/*
 * Fills accessibility collection and collection-item data on an AccessibilityNodeInfoCompat from a
 * Node's attributes. applyCollectionInfo describes a container, either from its range attribute
 * or, when it carries the collection attribute, as a single row or single column sized by its
 * selected children. applyItemInfo describes a child, first from its own bounds and then, under a
 * collection parent, from its position among selected siblings. Both use isSpread on the selected
 * nodes to pick between the row and the column shape, so a container and its items agree on
 * orientation.
 */
package common

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import java.util.ArrayList
import o.Frame

internal fun Node.applyCollectionInfo(
        compat: AccessibilityNodeInfoCompat
) {
    val childrenSelectedNodes: List<Node>
    val rangeInfo = info.findAttr(NodeKeys.keyRangeInfo)

    // Range info takes priority over collection info; with neither attribute, or with no selected
    // children, nothing is set on compat.
    when {
        rangeInfo != null -> compat.setCollectionInfo(toCollectionInfo(rangeInfo))

        info.findAttr(NodeKeys.keyCollectionInfo) != null -> {
            childrenSelectedNodes = children().filter { it.info.contains(NodeKeys.keySelected) }

            if (childrenSelectedNodes.isNotEmpty()) {
                // A spread selection becomes one row with a column per selected child, otherwise
                // one column: three spread children give 1 x 3, three others give 3 x 1.
                val isSpread = childrenSelectedNodes.isSpread()
                compat.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                        if (isSpread) 1 else childrenSelectedNodes.size,
                        if (isSpread) childrenSelectedNodes.size else 1,
                        false,
                        0
                ))
            }
        }
    }

}

internal fun Node.applyItemInfo(
        compat: AccessibilityNodeInfoCompat
) {
    // Bounds-based item info is set first and is replaced below when the parent is a collection
    // and this node is selected.
    val bounds = info.findAttr(NodeKeys.keyBounds)
    if (bounds != null) {
        compat.setCollectionItemInfo(toItemInfo(bounds, this))
    }

    val colParent = parent() ?: return
    if (colParent.info.findAttr(NodeKeys.keyCollectionInfo) == null) {
        return
    }
    // A parent range with a negative min or max counts as unset and stops here, leaving only the
    // bounds-based info.
    val rangeInfo = colParent.info.findAttr(NodeKeys.keyRangeInfo)
    if (rangeInfo != null && rangeInfo.isUnset()) {
        return
    }

    if (info.contains(NodeKeys.keySelected)) {
        var selectedCount = 0
        val selectedSiblings = ArrayList<Node>()
        // selectedCount counts the selected siblings placed before this one by layout order, which
        // gives this node's index among them; siblings with equal order are not counted, so they
        // share an index. For example, selected orders 1, 4, 7 with this node at 7 give 2.
        for (sibling in colParent.children()) {
            if (sibling.info.contains(NodeKeys.keySelected)) {
                selectedSiblings.add(sibling)
                if (sibling.layout().order() < this.layout().order()) {
                    selectedCount++
                }
            }
        }

        if (selectedSiblings.isNotEmpty()) {
            // The index goes into the column when the selection is spread and into the row
            // otherwise, matching the container's 1 x n or n x 1 shape from applyCollectionInfo;
            // both spans are always 1.
            val isSpread = selectedSiblings.isSpread()
            val collectionItemInfoCompat = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    if (isSpread) 0 else selectedCount,
                    1,
                    if (isSpread) selectedCount else 0,
                    1,
                    false,
                    info.getOrElse(NodeKeys.keySelected) { false }
            ) ?: return
            compat.setCollectionItemInfo(collectionItemInfoCompat)
        }
    }

}

/**
 * True when either the range or the collection attribute is present, without looking at their
 * values.
 */
internal fun Node.hasCollectionInfo() =
        info.findAttr(NodeKeys.keyRangeInfo) != null || info.findAttr(NodeKeys.keyCollectionInfo) != null

// Sums the gaps between neighbouring nodes on both axes and compares the totals; fewer than two nodes count as spread.
private fun List<Node>.isSpread(): Boolean {
    if (size < 2) {
        return true
    }
    val metricsList = ArrayList<Metric>()
    if (size != 0 && size != 1) {
        var prev = first()

        // Each neighbouring pair, in list order, adds one Metric of its absolute x and y
        // distances, so n nodes yield n - 1 entries.
        for (node in subList(1, size)) {
            val prevFrameX = prev.key()
            val prevX = Metric.getX(Frame.call(arrayOf<Any?>(prevFrameX), -1320583395, 1320583398,
                    System.identityHashCode(prevFrameX)) as Long)
            val nodeFrameX = node.key()
            val diffX = Math.abs(prevX - Metric.getX(Frame.call(arrayOf<Any?>(nodeFrameX), -1320583395, 1320583398,
                    System.identityHashCode(nodeFrameX)) as Long))
            val prevFrameY = prev.key()
            val prevY = Metric.getY(Frame.call(arrayOf<Any?>(prevFrameY), -1320583395, 1320583398,
                    System.identityHashCode(prevFrameY)) as Long)
            val nodeFrameY = node.key()
            metricsList.add(
                Metric.of(
                    Point.create(
                        diffX,
                        Math.abs(prevY - Metric.getY(Frame.call(arrayOf<Any?>(nodeFrameY), -1320583395, 1320583398,
                                System.identityHashCode(nodeFrameY)) as Long))
                    )
                )
            )
            prev = node
        }
    }
    val absoluteDiffs = metricsList
    // reduce needs a non-empty list, which the early return for fewer than two nodes guarantees.
    val total = absoluteDiffs.reduce { prev, current ->
        Metric.of(Metric.call(arrayOf<Any?>(prev.value(), current.value()), -2011932681, 2011932683,
                System.currentTimeMillis().toInt()) as Long)
    }.value()
    val first = Metric.first(total)
    // The comparison is strict, so equal totals count as not spread.
    return Metric.second(total) < first
}

private fun toCollectionInfo(
        rangeInfo: RangeInfo): AccessibilityNodeInfoCompat.CollectionInfoCompat {
    // min becomes the row count and max the column count, with no selection mode.
    return AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
            rangeInfo.min(),
            rangeInfo.max(),
            false,
            AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_NONE
    )
}

private fun toItemInfo(
        bounds: Bounds,
        node: Node): AccessibilityNodeInfoCompat.CollectionItemInfoCompat? {
    // The four bound components map in order to row index, row span, column index and column span;
    // the selected flag is false when the attribute is absent.
    return AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
            bounds.first,
            bounds.second,
            bounds.third,
            bounds.fourth,
            false,
            node.info.getOrElse(NodeKeys.keySelected) { false }
    )
}

private fun RangeInfo.isUnset() = min() < 0 || max() < 0
