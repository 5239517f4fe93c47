/*
 * Each invocation sends one proceed event to the host's event sink.
 */
package o

import domain.ScreenHost

// Sends the proceed event
internal class HexNavigateAction(
    private val hex: ScreenHost
) : () -> Unit {
    override fun invoke() {
        hex.eventSink().invoke(
            ScreenEvent.Content.Proceed
        )
    }
}
