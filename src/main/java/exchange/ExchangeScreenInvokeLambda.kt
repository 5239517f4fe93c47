/*
 * When invoked, builds one StartExchange action and sends it through the handler returned by
 * MethodDispatcher.dispatch on the screen. Three separate state reads, each through its own
 * dispatch, supply the account at the selection's position, the currently selected account and the
 * entry point. The EUR and RON currency codes are passed alongside them.
 */
package exchange

internal class ExchangeScreenInvokeLambda(private val block: ExchangeScreen, private val selection: AccountSelection) : Function0<Unit> {
    override fun invoke() {
        startExchange()
    }

    @Suppress("UNCHECKED_CAST")
    fun startExchange() {
        val handlerOwner = block
        val handler = MethodDispatcher.dispatch(arrayOf<Any>(handlerOwner),
            1598841046, -1598841035, System.identityHashCode(handlerOwner)) as (Any) -> Unit
        val ronCode = CurrencyCode.RON.code()
        val eurCode = CurrencyCode.EUR.code()
        val accountsOwner = block
        val account = ((MethodDispatcher.dispatch(arrayOf<Any>(accountsOwner),
            -1157186570, 1157186579, System.identityHashCode(accountsOwner)) as UiState as ExchangeState)
            .accounts().value() as List<*>)[selection.position()] as Account
        val selectedOwner = block
        val selectedAccount = (MethodDispatcher.dispatch(arrayOf<Any>(selectedOwner),
            -1157186570, 1157186579, System.identityHashCode(selectedOwner)) as UiState as ExchangeState)
            .selectedAccount().value() as Account
        val entryPointOwner = block
        val entryPoint = (MethodDispatcher.dispatch(arrayOf<Any>(entryPointOwner),
            -1157186570, 1157186579, System.identityHashCode(entryPointOwner)) as UiState as ExchangeState)
            .entryPoint().value() as FxEntryPoint
        // The argument order must match StartExchange: the account at the selection's position
        // comes before the selected account, and the EUR code comes before the RON code.
        handler.invoke(ExchangeEvent.Action.Continue.StartExchange(account,
            selectedAccount, eurCode, ronCode, entryPoint))
    }
}
