/*
 * Sends the Back action through the callback that dispatch returns for the screen. The top bar
 * remembers one instance per screen.
 */
package o

internal class SavingsListScreenBackAction(
    private val screen: SavingsListScreen
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val onAction = BaseFragment2.dispatch(
            arrayOf<Any>(screen),
            1598841046,
            -1598841035,
            System.identityHashCode(screen)
        ) as (Any?) -> Any?
        onAction(SavingsListContract.Event.Ui.Action.Back)
    }
}
