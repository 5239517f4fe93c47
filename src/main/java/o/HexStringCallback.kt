package o

import domain.ScreenHost

// Forwards a message string as an event
internal class HexStringCallback(
    private val hex: ScreenHost
) : (String) -> Unit {
    override fun invoke(message: String) {
        hex.eventSink().invoke(ScreenEvent.Content.MessageChanged(message))
    }
}
