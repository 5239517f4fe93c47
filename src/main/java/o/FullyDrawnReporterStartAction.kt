package o

import domain.ScreenHost

import shared.Destination

/**
 * Sends the chosen destination to the host's event handler.
 */
internal class FullyDrawnReporterStartAction(
    private val stream: ScreenHost,
    private val manager: Destination
) : () -> Unit {

    override fun invoke() {
        read()
    }

    fun read() {
        stream.eventHandler().invoke(ScreenEvent.Navigation.Open(manager))
    }
}
