package app

import kotlin.jvm.internal.Lambda

internal class RemoteActionLambda(
    internal val delegate: RecurrenceDelegate
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        emitDismissed()
    }

    /**
     * Emits only Dismissed, with no text built or coroutine launched.
     */
    fun emitDismissed() {
        delegate.actionSink()
                .invoke(RecurrenceContract.Action.Dismissed)
    }
}
