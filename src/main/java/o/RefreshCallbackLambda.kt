/*
 * Callback that, if the held flag is true, sends a Refresh event to the handler the dispatcher
 * returns for the screen, and otherwise calls CardsScreen.handle with the screen.
 */
package o

import app.CardsScreen

import domain.CallDispatcher

internal class RefreshCallbackLambda internal constructor(
    internal val available: StateHolder<Boolean>,
    internal val key: CardsScreen
) : () -> Unit {

    override fun invoke() {
        onRefresh()
    }

    @Suppress("UNCHECKED_CAST")
    fun onRefresh() {
        // The flag is read on every call, not once at construction.
        if (available.current()) {
            val screen = key
            (CallDispatcher.dispatch(
                arrayOf<Any?>(screen),
                1598841046,
                -1598841035,
                System.identityHashCode(screen)
            ) as Function1<Any?, *>).invoke(CardEvents.Ui.Cards.Refresh.INSTANCE)
        } else {
            CardsScreen.handle(key, 161)
        }
    }
}
