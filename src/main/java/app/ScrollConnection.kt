/*
 * Acts as a nested-scroll callback that passes leftover scroll and fling amounts to a ScrollState
 * while it is enabled. Pre-scroll consumes nothing and only marks dragging for drag sources.
 * Post-fling always clears that flag at the end, so a drag counts as finished only after its
 * fling.
 */
package app

internal class ScrollConnection(
    private val state: ScrollState,
    private var enabled: Boolean
) : ScrollCallback {
    override fun onPreScroll(
        available: Long,
        source: Int
    ): Long {
        // Only a drag marks the state as being dragged
        if (ScrollSource.matches(
                source,
                ScrollSource.Companion.drag()
            )
        ) {
            state.setDragging(true)
        }
        return ScrollOffset.Companion.zero()
    }

    override fun onPostScroll(
        consumed: Long,
        available: Long,
        source: Int
    ): Long {
        // When disabled, no scroll is consumed, but the dragging flag is still set and cleared.
        return if (enabled) {
            state.consumeScroll(
                available
            )
        } else {
            ScrollOffset.Companion.zero()
        }
    }

    override suspend fun onPostFling(
        consumed: Long,
        available: Long
    ): FlingVelocity {
        val remaining: Long
        if (!enabled) {
            remaining = FlingVelocity.Companion.zero()
        } else {
            val usedVelocity = state.fling(
                available
            )
            val usedValue = usedVelocity.packedValue()
            // The velocity left over is derived from the available velocity and the part the state
            // used.
            remaining = FlingVelocity.dispatch(
                arrayOf<Any?>(available, usedValue),
                -781907850,
                781907850,
                System.currentTimeMillis().toInt()
            ) as Long
        }
        val mTab = FlingVelocity.box(remaining)
        mTab.packedValue()
        state.setDragging(
            false
        )
        return mTab
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
