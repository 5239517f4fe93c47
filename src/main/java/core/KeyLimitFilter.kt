/*
 * Filters a list in place through its iterator, dropping every item whose key, computed by the
 * KeySelector, has already been seen seven times earlier in the same pass.
 */
package core

// Keeps at most seven items per key.
internal class KeyLimitFilter(
    private val keySelector: KeySelector,
) : ListFilter {
    private val counts = mutableMapOf<Any?, Int>()

    override fun filter(items: ListFilter.Items) {
        // Counts are reset on each call, so limits apply per pass and never carry over between
        // lists.
        counts.clear()

        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val key = keySelector.keyOf(iterator.next())
            val currentCount = counts[key] ?: 0

            if (currentCount == 7) {
                iterator.remove()
            } else {
                counts[key] = currentCount + 1
            }
        }
    }

    override fun isSame(
        current: Any,
        next: Any,
    ): Boolean {
        return keySelector.keyOf(current) == keySelector.keyOf(next)
    }
}
