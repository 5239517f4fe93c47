/*
 * Hands a new AddSavingAction for the screen to the click throttler.
 */
package o

internal class AddSavingClickAction(
    private val throttler: ClickThrottler,
    private val screen: SavingsListScreen
) : () -> Unit {

    override fun invoke() {
        throttler.process(AddSavingAction(screen))
    }
}
