package o

import domain.ScreenHost

// Resolves the host's callback indirectly and passes it the next-step event
internal class HexRefreshAction(
    private val hex: ScreenHost
) : () -> Unit {
    override fun invoke() {
        val hex = hex
        (Dispatcher.dispatch(
            arrayOf<Any?>(hex),
            1598841046,
            -1598841035,
            System.identityHashCode(hex)
        ) as (Any?) -> Any?).invoke(
            ScreenEvent.Navigation.Route.Next
        )
    }
}
