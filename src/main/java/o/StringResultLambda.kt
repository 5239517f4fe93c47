/*
 * Forwards each string it receives as a TextChanged event to the wrapper's event sink.
 */
package o

import java.math.BigDecimal

internal class StringResultLambda(
    private val wrapper: Wrapper,
) : (String) -> Unit {

    override fun invoke(p1: String) = handle(p1)

    fun handle(p1: String) {
        wrapper.eventSink().invoke(SydeVioContract.Event.TextChanged(p1))
    }
}
