/*
 * Acts as a no-argument callback that sends the card-screen open navigation event to a handler
 * resolved for the screen.
 */
package o

import app.CardSettingsScreen
import kotlin.jvm.internal.Lambda

/**
 * Отправка навигационного события карты
 */
internal class CardNavigateAction internal constructor(
    private val screen: CardSettingsScreen
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        perform()
    }

    fun perform() {
        val current = screen
        // AccessorTable.dispatch resolves the handler from the screen and its identity hash, and
        // the result is cast unchecked.
        @Suppress("UNCHECKED_CAST")
        val handler = AccessorTable.dispatch(
            arrayOf<Any?>(current),
            1598841046,
            -1598841035,
            System.identityHashCode(current)
        ) as Function1<Any?, Any?>
        handler.invoke(SettingsEvent.Navigation.CardScreen.Open.instance)
    }
}
