/*
 * A suspend block that, when invoked, passes a GuardedAction built from its flag and callback to
 * ComputePixelGrid.runAfterDelay, with 3000 as the delay.
 */
package ui

import kotlinx.coroutines.CoroutineScope
import o.ComputePixelGrid

internal class DelayedActionBlock(
    private val disabled: Boolean,
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ComputePixelGrid.runAfterDelay(
            3000L,
            GuardedAction(
                this.disabled,
                this.action
            )
        )
    }
}
