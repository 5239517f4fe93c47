/*
 * Click callback: invoking it forwards the captured screen and card to CardDetailsScreen.dispatch,
 * tagged with the current time truncated to Int.
 */
package app

internal class CardClick(
    private val screen: CardDetailsScreen,
    private val card: BankCard
) : () -> Unit {
    override fun invoke() {
        click()
    }

    fun click() {
        CardDetailsScreen.dispatch(
            arrayOf<Any>(screen, card),
            -1001889069, 1001889073, System.currentTimeMillis().toInt()
        )
    }
}
