/*
 * Sends the Close command to the host's command sink when invoked.
 */
package o

import domain.Events

class CardHostViewModelStoreCallback(private val host: CardHost) : () -> Unit {
    override fun invoke() {
        host.commands()(Events.Command.Close)
    }
}
