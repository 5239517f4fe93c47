/*
 * Adapts a no-argument callback into an onSelect call with a StateChanged action carrying
 * ToggleState.ON.
 */
package o

import common.ToggleState

internal class SelectionCallback(
    private val onSelect: (ScreenEvents.Action) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onSelect(
            ScreenEvents.Action.StateChanged(
                ToggleState.ON
            )
        )
    }
}
