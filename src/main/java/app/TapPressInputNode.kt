/*
 * Turns pointer input into press and tap callbacks for a target; update replaces the enabled flag,
 * tap callback and interaction tracker on the same node, and awaitInput reads them as events
 * arrive.
 */
package app

internal class TapPressInputNode(
    enabled: Boolean,
    interactions: InteractionTracker,
    onTap: () -> Unit,
    state: PressTracking.State
) : BasePressInputNode(enabled, interactions, onTap, state) {

    // Stores the centre of the input area, then forwards presses and taps while enabled.
    override suspend fun awaitInput(scope: PointerScope) {
        val pressState = state
        val center = SizeMath.center(scope.size)
        pressState.center = Positions.of(IntOffsets.x(center), IntOffsets.y(center))
        TapGestures.awaitTaps(
            scope,
            { offset ->
                if (enabled) {
                    handlePress(offset)
                }
            },
            {
                if (enabled) {
                    onTap()
                }
            }
        )
    }

    fun update(
        enabled: Boolean,
        interactions: InteractionTracker,
        onTap: () -> Unit,
    ) {
        this.enabled = enabled
        this.onTap = onTap
        this.interactions = interactions
    }
}
