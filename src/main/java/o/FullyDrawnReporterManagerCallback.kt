package o

import domain.ScreenHost

import shared.Destination

/**
 * Hands a destination to the host, wrapped in a [FullyDrawnReporterStartAction].
 */
internal class FullyDrawnReporterManagerCallback(
    private val stream: ScreenHost
) : (Destination) -> Unit {

    override fun invoke(p1: Destination) {
        onDestination(p1)
    }

    fun onDestination(manager: Destination) {
        stream.read(FullyDrawnReporterStartAction(stream, manager))
    }
}
