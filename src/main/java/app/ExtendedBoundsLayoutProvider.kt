/*
 * Provides itself under a local key as a layout that grows a kept interval of item indices in a
 * given direction, so a block can search past the currently placed items. The layout method starts
 * with an interval on the first or last placed item. It then repeatedly swaps that interval for
 * one that is one item wider, remeasures the state, and calls the block until the block returns
 * non-null or no more items exist that way. The interval list and the state are shared with the
 * caller. Each interval is removed once it is replaced, and a final removal and remeasure follow
 * the loop. Direction flags are resolved using reversal, writing direction and orientation, and
 * cross-axis directions never extend.
 */
package app

import kotlin.jvm.internal.Ref

class ExtendedBoundsLayoutProvider(
    private val state: ExtendedBoundsState,
    private val intervals: IntervalList,
    private val reversed: Boolean,
    private val layoutDirection: WritingDirection,
    private val orientation: Axis
) : LocalValueProvider, ExtendedBoundsLayout {
    /**
     * Returns this same instance, so whoever reads the key gets this object.
     */
    override fun providedValue(): Any = asLayout()

    override fun key(): LocalKey<ExtendedBoundsLayout> = ExtendedBoundsLocals.key()

    fun asLayout(): ExtendedBoundsLayout = this

    // Widens the kept interval one item at a time until the block returns a result or no items are left
    @Suppress("UNCHECKED_CAST")
    override fun <T> layout(flag: Int, function: (ExtendedBoundsLayout.Scope) -> T): T {

        // With no items or nothing visible, the block runs once against emptyScope and no interval
        // is touched.
        return if (state.itemCount() > 0 && state.hasVisibleItems()) {
            // Forward searches start from the last placed item and backward ones from the first,
            // so growth begins at the visible edge.
            val initialIndex =
                if (isForward(flag)) state.lastPlacedIndex() else state.firstPlacedIndex()

            // The interval is held in a Ref so each scope object reads the current interval when
            // hasMoreContent is queried, not the one in place when the scope was made.
            val index = Ref.ObjectRef<IntervalList.Interval>().apply {
                element = intervals.addInterval(initialIndex, initialIndex)
            }

            var result: T? = null

            // The block runs only after at least one extension. For example, with 10 items, the
            // last placed at 4 and a forward flag, the interval goes [4,4], [4,5], and so on up to
            // [4,9], then stops because 9 equals itemCount minus 1.
            while (result == null && canExtend(index.element, flag)) {
                val next = addNextInterval(index.element, flag)

                // The old interval is removed only after the wider one is added, so the list keeps
                // covering the start item throughout the swap.
                intervals.removeInterval(index.element)

                index.element = next

                state.remeasure()

                result = function(object : ExtendedBoundsLayout.Scope {
                    override val hasMoreContent: Boolean
                        get() = canExtend(index.element, flag)
                })
            }

            // Removes the final interval and remeasures, so no interval from this call is left in
            // the list.
            intervals.removeInterval(index.element)

            state.remeasure()

            result as T
        } else {
            function(emptyScope)
        }
    }

    // Whether moving in the given direction goes toward higher item indices
    private fun isForward(
        focusDirection: Int
    ): Boolean {
        // before and after ignore reversal. above/below and left/right follow the reversed flag,
        // and left/right also follow writing direction. For example, right under Rtl with reversed
        // false is backward. Any other flag goes to Errors.unknownDirection.
        return when {
            ExtendedBoundsLayout.Direction.matches(focusDirection, ExtendedBoundsLayout.Direction.Companion.before()) -> {
                false
            }

            ExtendedBoundsLayout.Direction.matches(focusDirection, ExtendedBoundsLayout.Direction.Companion.after()) -> {
                true
            }

            ExtendedBoundsLayout.Direction.matches(focusDirection, ExtendedBoundsLayout.Direction.Companion.above()) -> {
                reversed
            }

            ExtendedBoundsLayout.Direction.matches(focusDirection, ExtendedBoundsLayout.Direction.Companion.below()) -> {
                !reversed
            }

            ExtendedBoundsLayout.Direction.matches(focusDirection, ExtendedBoundsLayout.Direction.Companion.left()) -> {
                when (layoutDirection) {
                    WritingDirection.Ltr -> reversed
                    WritingDirection.Rtl -> !reversed
                }
            }

            ExtendedBoundsLayout.Direction.matches(focusDirection, ExtendedBoundsLayout.Direction.Companion.right()) -> {
                when (layoutDirection) {
                    WritingDirection.Ltr -> !reversed
                    WritingDirection.Rtl -> reversed
                }
            }

            else -> Errors.unknownDirection()

        }
    }

    private fun addNextInterval(
        selectedIndex: IntervalList.Interval,
        focusDirection: Int
    ): IntervalList.Interval {
        // Only one end moves. For example, [4,6] becomes [4,7] forward or [3,6] backward.
        var newIndex = selectedIndex.start()
        var newRow = selectedIndex.end()
        if (isForward(focusDirection)) {
            newRow++
        } else {
            newIndex--
        }
        return intervals.addInterval(newIndex, newRow)
    }

    private fun canExtend(
        selectedIndex: IntervalList.Interval,
        focusDirection: Int
    ): Boolean {

        // Stops at index 0 going backward and at itemCount minus 1 going forward. Cross-axis
        // directions, such as above in a Horizontal layout, never extend.
        return isCrossAxis(focusDirection).not() &&
                if (isForward(focusDirection)) {
                    selectedIndex.end() < state.itemCount() - 1
                } else {
                    selectedIndex.start() > 0
                }

    }

    // Whether the direction runs across the layout's orientation
    private fun isCrossAxis(focusDirection: Int): Boolean {
        // above/below count as cross-axis only in a Horizontal layout and left/right only in a
        // Vertical one, while before/after never do.
        return when {
            ExtendedBoundsLayout.Direction.matches(focusDirection, ExtendedBoundsLayout.Direction.Companion.above()) ||
            ExtendedBoundsLayout.Direction.matches(focusDirection, ExtendedBoundsLayout.Direction.Companion.below()) -> {
                orientation == Axis.Horizontal
            }

            ExtendedBoundsLayout.Direction.matches(focusDirection, ExtendedBoundsLayout.Direction.Companion.left()) ||
            ExtendedBoundsLayout.Direction.matches(focusDirection, ExtendedBoundsLayout.Direction.Companion.right()) -> {
                orientation == Axis.Vertical
            }
            ExtendedBoundsLayout.Direction.matches(focusDirection, ExtendedBoundsLayout.Direction.Companion.before()) ||
            ExtendedBoundsLayout.Direction.matches(focusDirection, ExtendedBoundsLayout.Direction.Companion.after()) -> false

            else -> Errors.unknownDirection()
        }
    }

    companion object {
        /**
         * A shared scope that always reports no more content, used when there is nothing to lay
         * out.
         */
        private val emptyScope = object : ExtendedBoundsLayout.Scope {
            override val hasMoreContent = false
        }
    }
}
