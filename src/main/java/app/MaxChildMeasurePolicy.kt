/*
 * Measures every child under the same constraint and sizes the layout to the largest width and
 * largest height among them. Children whose ContentScope.ChildData reads true are measured before
 * the rest, and all results are kept by index. The size is stored in the scope before each child
 * is placed by an alignment read through the scope.
 */
package app

internal class MaxChildMeasurePolicy(private val scope: ContentScope<*>) : LayoutPolicy {

    override fun measure(transition: MeasureContext, list: List<MeasurableChild>, l: Long): LayoutResult {
        val count = list.size
        // Slots match the indices of list, and a null slot means that child is not yet measured.
        val placed = arrayOfNulls<MeasuredChild>(count)
        // children flagged in their data are measured first
        val size = list.size
        for (i in 0 until size) {
            val child = list[i]
            val parentData = child.read()
            if (parentData is ContentScope.ChildData) {
                if (parentData.read()) {
                    placed[i] = child.measure(l)
                }
            }
        }
        val size2 = list.size
        for (i2 in 0 until size2) {
            val child = list[i2]
            // Only slots the first pass left empty are filled, so no child is measured twice.
            if (placed[i2] == null) {
                placed[i2] = child.measure(l)
            }
        }
        // the layout takes the widest and the tallest child's size
        val widest = placed.maxByOrNull { it?.width() ?: 0 }
        // Width and height can come from different children, so children of 100x20 and 40x80 give
        // a 100x80 layout; with no children the size is 0x0.
        val width = widest?.width() ?: 0
        val tallest = placed.maxByOrNull { it?.height() ?: 0 }
        val height = tallest?.height() ?: 0
        scope.write(Sizes.pack(width, height))
        return MeasureContext.layout(transition, width, height) { placement ->
            for (child in placed) {
                if (child != null) {
                    // Each child is aligned inside the full layout size, always with left-to-right
                    // direction.
                    val position = read().read().align(Sizes.pack(child.width(), child.height()), Sizes.pack(width, height), Direction.Ltr)
                    MeasuredChild.Placement.read(placement, child, Offsets.x(position), Offsets.y(position))
                }
            }
        }
    }

    /**
     * Each of the four intrinsic queries returns the largest answer any child gives for i, or 0
     * when there are no children.
     */
    override fun maxRead(callback: IntrinsicContext, list: List<SizedChild>, i: Int): Int {
        return list.maxOfOrNull { it.read(i) } ?: 0
    }

    override fun maxSizeAt(callback: IntrinsicContext, list: List<SizedChild>, i: Int): Int {
        return list.maxOfOrNull { it.sizeAt(i) } ?: 0
    }

    override fun write(callback: IntrinsicContext, list: List<SizedChild>, i: Int): Int {
        return list.maxOfOrNull { it.extentAt(i) } ?: 0
    }

    override fun maxWrite(callback: IntrinsicContext, list: List<SizedChild>, i: Int): Int {
        return list.maxOfOrNull { it.write(i) } ?: 0
    }

    fun read(): ContentScope<*> {
        return scope
    }
}
