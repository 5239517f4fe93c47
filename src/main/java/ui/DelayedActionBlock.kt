package ui

import kotlinx.coroutines.CoroutineScope

internal class DelayedActionBlock(
    private val disabled: Boolean,
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BottomAnchoredLayout.runAfterDelay(
            3000L,
            GuardedAction(
                this.disabled,
                this.action
            )
        )
    }
}
