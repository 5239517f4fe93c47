/*
 * On an InputChanged event, stores the new input and whether its text is non-empty, each in a new
 * Slot, in a view state copy.
 */
package ro.fenbeto.p2p.viewmodel

import core.PickEvents
import core.Slot
import core.PickContactViewState as ViewState

internal class P2PPickContactPersonViewModelHandleEvent15(
    private val event: PickEvents.Event
) : Function1<ViewState, ViewState> {

    override fun invoke(viewState: ViewState): ViewState {
        // The cast throws for other events, and once it succeeds it also lets event.input compile
        // below.
        val hasText = (event as PickEvents.Event.InputChanged).input.text.isNotEmpty()
        val available = Slot(hasText)
        return viewState.copy(
            inputValue = Slot(event.input),
            inputFilled = available
        )
    }
}
