/*
 * Casts the value to String and sends it as a TextSelected event. ViewModelStringLambda sends the
 * same kind of input as TextChanged instead.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

internal class ViewModelRouteLambda(
    private val log: ScreenHost,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        route(value as String)
    }

    private fun route(text: String) {
        log.eventHandler().invoke(ScreenContract.Event.TextSelected(text))
    }
}
