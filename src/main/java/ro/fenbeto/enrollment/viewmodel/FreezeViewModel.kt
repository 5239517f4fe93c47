package ro.fenbeto.enrollment.viewmodel

import domain.Async
import o.FreezeContract
import o.FreezeScreenDataUseCase
import o.FreezeState
import o.Inject

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Handles the events and the state of the freeze screen.
 */
class FreezeViewModel @Inject constructor(
    private var getFreezeScreenDataUseCase: FreezeScreenDataUseCase
) : ComposeViewModel<FreezeState, FreezeContract.FreezeEvent, FreezeContract.FreezeEffect>() {

    override fun setInitialState(): FreezeState = FreezeState()

    /**
     * Start the execution
     */
    override fun onStart() {
        super.onStart()
        // Load is sent on every start, so the freeze data is fetched again each time the screen
        // starts.
        setEvent(FreezeContract.FreezeEvent.Load)
    }

    /**
     * Handle the last received event and update the state to reflect the changed view state.
     */
    override fun handleEvent(event: FreezeContract.FreezeEvent) {
        super.handleEvent(event)
        // Only Load starts the use case; every other event is left to the superclass handler.
        if (event is FreezeContract.FreezeEvent.Load) {
            getFreezeScreenDataUseCase.run(this, prevState = { state, result ->
                // The status is always reset; the result itself is stored only when read(true) reports it
                if (result.read(true)) {
                    state.write(Async(false), result)
                } else {
                    FreezeState.copyWithStatus(state, Async(false))
                }
            })
        }
    }
}
