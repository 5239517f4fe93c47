/*
 * Drives a screen whose state is an RcaState. Creating it sends a Start event, which runs the
 * token use case and folds its result into the current state through reduce. A Dismiss event emits
 * a Close effect.
 */
package ro.fenbeto.enrollment.viewmodel.rca

import domain.GetRcaTokenUseCase
import domain.RcaContract.Effect
import domain.RcaContract.Event
import domain.RcaState
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel

class RcaViewModel @Inject constructor(
    private val getRcaTokenUseCase: GetRcaTokenUseCase,
) : ComposeViewModel<RcaState, Event, Effect>() {

    override fun setInitialState(): RcaState = RcaState()

    override fun onCreate() {
        super.onCreate()
        // Sends Start after the base setup so the token fetch begins without any event from the
        // UI.
        handleEvent(Event.Start)
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.Dismiss -> {
                setEffect { Effect.Close }
            }
            Event.Start -> {
                // Fetch the RCA token and fold the result into the screen state
                getRcaTokenUseCase.execute(this) { oldState, result ->
                    oldState.reduce(result)
                }
            }
        }
    }
}
