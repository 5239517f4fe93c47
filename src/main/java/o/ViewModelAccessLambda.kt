/*
 * Each invocation sends the singleton Submit event to the host's event handler, with no payload
 * and no check of state.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

internal class ViewModelAccessLambda(
    private val log: ScreenHost,
) : () -> Unit {
    override fun invoke() {
        submit()
    }

    private fun submit() {
        log.eventHandler().invoke(ScreenContract.Event.Submit.INSTANCE)
    }
}
