package app

import kotlin.jvm.internal.Lambda

/**
 * Passes the screen's default action event to the screen's event handler.
 */
internal class CardBlockingEventAction(
    private val screen: CardBlockingScreen
) : Lambda<Unit>(0), () -> Unit {
    fun dispatchEvent() {
        val current = screen
        (EventHandlers.dispatch(
            arrayOf<Any?>(current), 1598841046, -1598841035,
            System.identityHashCode(current)
        ) as (Any?) -> Any?).invoke(ScreenEvents.Actions.Default.INSTANCE.event)
    }

    override operator fun invoke() {
        dispatchEvent()
    }
}
