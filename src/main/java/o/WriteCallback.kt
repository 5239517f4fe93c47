/*
 * Passes a Card.Select event for the held action to the screen's event handler, and does nothing
 * when the action is null.
 */
package o

import app.CardAction
import app.CardScreen
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class WriteCallback(
    private val action: CardAction?,
    private val screen: CardScreen,
) : () -> Unit {

    override fun invoke() {
        action?.let {
            screen.eventHandler().invoke(
                ScreenEvent.Card.Select(it)
            )
        }
    }
}
