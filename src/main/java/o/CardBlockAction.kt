/*
 * Acts as a no-argument callback that sends the screen's event handler a block-card event carrying
 * the state's details.
 */
package o

import app.CardSettingsScreen
import kotlin.jvm.internal.Lambda

/**
 * Обработчик нажатия на кнопку блокировки карты
 */
internal class CardBlockAction internal constructor(
    private val screen: CardSettingsScreen,

    private val state: PayCardSettingsState
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        perform()
    }

    fun perform() {
        // Details are read on each call, not when the action is built.
        screen.eventHandler().invoke(SettingsEvent.Card.BlockCard(state.details()))
    }
}
