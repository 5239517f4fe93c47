/*
 * Casts the value to String and sends it as a TextChanged event to the host's handler. A null or
 * non-String value throws before dispatch.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

internal class ViewModelStringLambda(
    private val log: ScreenHost,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        dispatch(value as String)
    }

    private fun dispatch(text: String) {
        log.eventHandler().invoke(ScreenContract.Event.TextChanged(text))
    }
}
