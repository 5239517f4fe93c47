/*
 * Each invocation sends the singleton Cancel event to the host's event handler. It carries no
 * payload and checks no state.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

internal class ViewModelCancelLambda(
    private val log: ScreenHost,
) : () -> Unit {
    override fun invoke() {
        cancel()
    }

    private fun cancel() {
        log.eventHandler().invoke(ScreenContract.Event.Cancel.INSTANCE)
    }
}
