package o

import domain.ScreenHost

// Forwards boolean flag changes as an event
internal class HexFlagCallback(
    private val hex: ScreenHost
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        hex.eventSink().invoke(
            ScreenEvent.Content.FlagChanged(flag)
        )
    }
}
