package o

import domain.ScreenHost

// Forwards text input as an event
internal class HexTextForwarder(
    private val hex: ScreenHost
) : (String) -> Unit {
    override fun invoke(input: String) {
        hex.eventSink().invoke(ScreenEvent.Content.InputChanged(input))
    }
}
