/*
 * Deferred wrapper: each invoke builds a new OpenCardByType from the captured card, screen and
 * context and hands it to screen.performAction instead of running it directly.
 */
package app

import android.content.Context

internal class OpenCardByTypeAction(
    private val screen: CardDetailsScreen,
    private val card: BankCard,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        open()
    }

    fun open() {
        screen.performAction(
            OpenCardByType(
                card = card,
                screen = screen,
                context = context
            )
        )
    }
}
