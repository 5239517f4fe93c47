/*
 * Loads the history of negotiated FX requests into screen state and records the results of
 * transaction checks. onCreate sends InitEvent, which, inside noInternetCheckWrapper, marks
 * loading and starts the use case. The use case's reducer then clears loading and stores the
 * result in allTransactions.
 */
package ro.fenbeto.fx.viewmodel.accounts

import ro.fenbeto.commons.components.ComposeViewModel
import shared.AsyncState
import shared.FxNegotiatedHistoryContract.Effect
import shared.FxNegotiatedHistoryContract.Event
import shared.FxNegotiatedHistoryState
import shared.GetFxNegotiatedRequestsUseCase
import shared.InjectConstructor

class FxNegotiatedHistoryViewModel @InjectConstructor constructor(
    private var getTransactionsUseCase: GetFxNegotiatedRequestsUseCase
) : ComposeViewModel<FxNegotiatedHistoryState, Event, Effect>() {

    override fun setInitialState() = FxNegotiatedHistoryState()

    override fun onCreate() {
        super.onCreate()
        handleEvent(Event.InitEvent)
    }

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.InitEvent -> {
                noInternetCheckWrapper {
                    setState { copy(loading = AsyncState(true)) }
                    executeTransactionsUseCase()
                }
            }
            is Event.CheckTransactions -> {
                // checkResult simply mirrors the result the event carries; the rest of the state
                // is unchanged.
                setState { copy(checkResult = AsyncState(event.result)) }
            }
        }
    }

    private fun executeTransactionsUseCase() {
        setState { copy(loading = AsyncState(true)) }
        // The use case runs only when the check it supplies returns false, because the lambda
        // negates it.
        getTransactionsUseCase.execute(
            this,
            shouldExecute = { !it() },
        ) { state, result -> state.copy(loading = AsyncState(false), allTransactions = result) }
    }
}
