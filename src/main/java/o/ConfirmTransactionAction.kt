/*
 * Wraps a ConfirmEvent callback as a one-argument Lambda; invoke and dispatch both forward each
 * event to it unchanged.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ConfirmTransactionAction(
    private val function: Function1<ConfirmEvent, Unit>
) : Lambda<Unit>(1), Function1<ConfirmEvent, Unit> {

    override fun invoke(event: ConfirmEvent) {
        this.dispatch(event = event)
    }

    public fun dispatch(event: ConfirmEvent) {
        this.function.invoke(event)
    }
}
