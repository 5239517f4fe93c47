/*
 * String callback that runs onDone first, then passes the text, marked with a Manual source, as a
 * Submitted input event to a function the host returns through IndirectCalls.
 */
package o

import shared.ScreenContract

internal class PendingTextHandler(
    private val onDone: () -> Unit,
    private val host: ViewModelHost,
) : (String) -> Unit {
    override fun invoke(value: String) = handle(value)

    fun handle(value: String) {
        onDone()
        @Suppress("UNCHECKED_CAST")
        (IndirectCalls.call(arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host))
            as (Any?) -> Unit)
            .invoke(
                ScreenContract.Event.Input
                    .Submitted(value, InputSource.Manual),
            )
    }
}
