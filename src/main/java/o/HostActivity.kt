package o

import androidx.activity.ComponentActivity
import shared.ViewEvents

/**
 * An activity that hosts a screen backed by a [HostViewModel]. The concrete activity supplies its view model
 * and the handlers that the selection and event coroutines ([applyEvent], [CertPathReadContinuation]) call.
 */
abstract class HostActivity : ComponentActivity() {

    /** The view model of the hosted screen; it receives [HostViewModel.Event.Selected] after each selection. */
    abstract val viewModel: HostViewModel<*, *>

    /** Takes a newly selected value (only values that differ from the current one). */
    abstract val selectionHandler: SelectionHandler

    /** Takes the view events collected from the hosted screen. */
    abstract val eventHandler: EventHandler

    /** Receives a newly selected value. */
    fun interface SelectionHandler {
        fun select(value: String)
    }

    /** Receives the screen's view events. */
    fun interface EventHandler {
        fun handle(event: ViewEvents.Event)
    }
}
