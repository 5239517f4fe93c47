/*
 * Fills the given scope with the currency list's items. A header is always added first, then the
 * currency content and a footer, or, when the list is empty, possibly an empty-state item. The
 * screen state comes from AccessorDispatcher, and its boolean source comes from
 * FxCurrencyListState.dispatch.
 */
package o

import ro.fenbeto.fx.model.FxCurrencyModel

internal class FxCurrencyListAction(
    private val currencies: List<FxCurrencyModel>,
    private val screen: FxCurrencyListScreen
) : (releasePinningLocked) -> Unit {
    override fun invoke(scope: releasePinningLocked) {
        // The header is added before any branch, so it appears even when the list is empty.
        releasePinningLocked.ActivityViewModelLazyKt(scope, FxCurrencyListItems.header())
        if (currencies.isNotEmpty()) {
            // The content wraps FxCurrencyListContent, which holds both the list and the screen,
            // and is cast to Function3 before being added.
            releasePinningLocked.ActivityViewModelLazyKt(
                scope,
                CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
                    -1706262688,
                    true,
                    FxCurrencyListContent(currencies, screen)
                ) as Function3<*, *, *, *>
            )
            // The footer is added only when there is content, so an empty list gets no footer.
            releasePinningLocked.ActivityViewModelLazyKt(scope, FxCurrencyListItems.footer())
        }
        if (currencies.isEmpty()) {
            // The empty-state item is shown only when the screen's flag is available and not set
            val state = AccessorDispatcher.dispatch(
                arrayOf<Any?>(screen),
                -1157186570, 1157186579, System.identityHashCode(screen)
            ) as FxCurrencyListState
            // The source is checked for availability before its value is read; if it is
            // unavailable, only the header is added.
            if (BooleanSource.isAvailable(
                    FxCurrencyListState.dispatch(
                        arrayOf<Any?>(state),
                        -205953675, 205953675, System.identityHashCode(state)
                    ) as BooleanSource
                )
            ) {
                // The same state lookup is repeated here to read the flag's value.
                val currentState = AccessorDispatcher.dispatch(
                    arrayOf<Any?>(screen),
                    -1157186570, 1157186579, System.identityHashCode(screen)
                ) as FxCurrencyListState
                if (!(FxCurrencyListState.dispatch(
                        arrayOf<Any?>(currentState),
                        -205953675, 205953675, System.identityHashCode(currentState)
                    ) as BooleanSource).invoke()
                ) {
                    releasePinningLocked.ActivityViewModelLazyKt(scope, FxCurrencyListItems.emptyState())
                }
            }
        }
    }
}
