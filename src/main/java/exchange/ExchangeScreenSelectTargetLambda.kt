/*
 * When invoked, branches on the entry point of the screen's ExchangeState. The add-money P2P entry
 * point sends an AddMoney action through the dispatched handler. The create-account P2P entry
 * point opens SELECT_TO_ACCOUNT_SCREEN through the navigation handler. Every other entry point is
 * ignored.
 */
package exchange

internal class ExchangeScreenSelectTargetLambda(private val block: ExchangeScreen) : Function0<Unit> {
    override fun invoke() {
        dispatch()
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatch() {
        val owner = block
        val entryPoint = (MethodDispatcher.dispatch(arrayOf<Any>(owner),
            -1157186570, 1157186579, System.identityHashCode(owner)) as UiState as ExchangeState)
            .entryPoint().value() as FxEntryPoint
        // No account is read on either branch, so this class takes no AccountSelection.
        when (entryPoint) {
            FxEntryPoint.FX_FROM_ADD_MONEY_P2P -> {
                val handlerOwner = block
                (MethodDispatcher.dispatch(arrayOf<Any>(handlerOwner),
                    1598841046, -1598841035, System.identityHashCode(handlerOwner)) as (Any) -> Unit)
                    .invoke(ExchangeEvent.Action.Continue.AddMoney)
            }
            FxEntryPoint.FX_FROM_CREATE_ACCOUNT_P2P -> {
                val handler = block.navigationHandler()
                val destination = ExchangeDestination.SELECT_TO_ACCOUNT_SCREEN
                handler.invoke(ExchangeEvent.Navigation.OpenScreen(destination))
            }
            else -> {
            }
        }
    }
}
