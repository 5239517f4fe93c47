/*
 * Stores five layer inputs and caches a Long that LayerCalculator.compute derives from owner,
 * executor and state. write swaps in all inputs and recomputes only if any one of them differs.
 */
package o

internal class BlockGraphicsLayerElement(
    private var layerOpen: LayerOpen,
    private var executor: LayerExecutor,
    private var state: LayerStates.LayerState,
    private var owner: LayerOwner,
    private var extra: Any?
) {
    private var cachedValue: Long = 0L

    init {
        cachedValue = computeValue()
    }

    fun write(
        open: LayerOpen,
        executor: LayerExecutor,
        state: LayerStates.LayerState,
        owner: LayerOwner,
        extra: Any?
    ) {
        // layerOpen is compared by identity and the others by equals; a change in layerOpen or
        // extra also triggers recomputation, though neither is used by computeValue.
        if (open !== layerOpen
            || executor != this.executor
            || state != this.state
            || owner != this.owner
            || extra != this.extra
        ) {
            this.layerOpen = open
            this.executor = executor
            this.state = state
            this.owner = owner
            this.extra = extra
            cachedValue = computeValue()
        }
    }

    private fun computeValue(): Long {
        return LayerCalculator.compute(this.owner, executor, state)
    }

    val currentValue: Long
        get() = cachedValue
}
