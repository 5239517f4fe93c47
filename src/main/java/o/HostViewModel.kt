package o

import ro.fenbeto.commons.components.ComposeViewModel
import shared.ViewSideEffect
import shared.ViewState

/**
 * The view model of a [HostActivity]: a [ComposeViewModel] whose events are [HostViewModel.Event], so
 * [setEvent] hands them to its event flow like every other compose view model.
 */
abstract class HostViewModel<VD : ViewState, Effect : ViewSideEffect> : ComposeViewModel<VD, HostViewModel.Event, Effect>() {

    /** The events a host activity sends to its view model. */
    sealed interface Event : shared.ViewEvent {
        /** A value was picked in the host's selection (sent after the selection handler has it). */
        object Selected : Event
    }
}
