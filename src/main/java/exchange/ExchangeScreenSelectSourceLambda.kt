/*
 * Opens the source-account picker through the screen's navigation handler. It first sends
 * SelectAccount with the account at the selection's position, then sends OpenScreen for
 * SELECT_FROM_ACCOUNT_SCREEN.
 */
package exchange

internal class ExchangeScreenSelectSourceLambda(private val block: ExchangeScreen, private val selection: AccountSelection) : Function0<Unit> {
    override fun invoke() {
        selectSource()
    }

    fun selectSource() {
        block.navigationHandler()
            .invoke(ExchangeEvent.Navigation.SelectAccount(((block.currentState() as ExchangeState)
                .accounts().value() as List<*>)[selection.position()] as Account))
        val handler = block.navigationHandler()
        val destination = ExchangeDestination.SELECT_FROM_ACCOUNT_SCREEN
        handler.invoke(ExchangeEvent.Navigation.OpenScreen(destination))
    }
}
