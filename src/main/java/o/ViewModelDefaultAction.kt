/*
 * A no-argument callback that, when invoked, sends the Triggered event to the host's event
 * handler.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

internal class ViewModelDefaultAction internal constructor(
    private val identifier: ScreenHost
) : () -> Unit {

    override fun invoke() {
        identifier.eventHandler().invoke(ScreenContract.Event.Triggered.INSTANCE)
    }
}
