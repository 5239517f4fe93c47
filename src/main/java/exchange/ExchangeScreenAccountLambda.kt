/*
 * When invoked, branches on the entry point read from the screen's ExchangeState, which comes from
 * a MethodDispatcher.dispatch call on the screen. The create-account P2P entry point sends
 * CreateAccount through the handler returned by a second dispatch. The IBAN card-transfer entry
 * point sends ShowIban with the account at the selection's position. Every other entry point does
 * nothing.
 */
package exchange

internal class ExchangeScreenAccountLambda(private val block: ExchangeScreen, private val selection: AccountSelection) : Function0<Unit> {
    override fun invoke() {
        dispatch()
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatch() {
        val owner = block
        val entryPoint = (MethodDispatcher.dispatch(arrayOf<Any>(owner),
            -1157186570, 1157186579, System.identityHashCode(owner)) as UiState as ExchangeState)
            .entryPoint().value() as FxEntryPoint
        when (entryPoint) {
            FxEntryPoint.FX_FROM_CREATE_ACCOUNT_P2P -> {
                val handlerOwner = block
                (MethodDispatcher.dispatch(arrayOf<Any>(handlerOwner),
                    1598841046, -1598841035, System.identityHashCode(handlerOwner)) as (Any) -> Unit)
                    .invoke(ExchangeEvent.Action.Continue.CreateAccount)
            }
            FxEntryPoint.FX_FROM_CARD_TRANSFER_IBAN_FOR_IT -> {
                val handlerOwner = block
                val handler = MethodDispatcher.dispatch(arrayOf<Any>(handlerOwner),
                    1598841046, -1598841035, System.identityHashCode(handlerOwner)) as (Any) -> Unit
                val accountsOwner = block
                // The account is read fresh from the state's accounts list at
                // selection.position(), and a position outside that list throws from the lookup.
                val account = ((MethodDispatcher.dispatch(arrayOf<Any>(accountsOwner),
                    -1157186570, 1157186579, System.identityHashCode(accountsOwner)) as UiState as ExchangeState)
                    .accounts().value() as List<*>)[selection.position()] as Account
                handler.invoke(ExchangeEvent.Action.Continue.ShowIban(account))
            }
            else -> {
            }
        }
    }
}
