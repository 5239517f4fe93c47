/*
 * Keeps the state of the pension external funds screen. Creating the view model sends a Load event
 * through handleEvent, the same path that other events take. Load gives the use case a success
 * check and a reducer that puts the fetched funds into state, and Select records the chosen fund.
 */
package ro.fenbeto.pensions.viewmodel

import o.Async
import o.ExternalFundsContract
import o.InjectConstructor
import o.PensionExternalFundsState
import o.PensionExternalFundsUseCase
import ro.fenbeto.commons.components.ComposeViewModel

class PensionExternalFundsViewModel @InjectConstructor constructor(
    private val getPensionExternalFundsUseCase: PensionExternalFundsUseCase
) : ComposeViewModel<PensionExternalFundsState, ExternalFundsContract.Event, ExternalFundsContract.Effect>() {
    override fun setInitialState(): PensionExternalFundsState {
        return PensionExternalFundsState()
    }

    override fun onCreate() {
        super.onCreate()

        // The first load goes through handleEvent, so the super.handleEvent call runs for it just
        // as it does for any later event.
        handleEvent(ExternalFundsContract.Event.Load)
    }

    override fun handleEvent(event: ExternalFundsContract.Event) {
        super.handleEvent(event)
        when (event) {
            is ExternalFundsContract.Event.Load -> {
                getPensionExternalFundsUseCase.execute(
                    this,
                    isValid = { Async.isSuccess(it) },
                    onSuccess = { state, funds ->
                        // Stores the loaded funds and clears the status flag
                        state.copy(
                            funds = Async(funds.value),
                            status = Async(false)
                        )
                    }
                )
            }
            is ExternalFundsContract.Event.Select -> {
                // Only the selection fields change, and the loaded funds and status are copied
                // unchanged.
                setState {
                    it.copy(
                        selectedId = event.fundId,
                        selectedName = event.fundName,
                    )
                }
            }
        }
    }
}
