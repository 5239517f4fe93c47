/*
 * Wraps a no-argument callback that routes by entry mode when invoked: the default mode sends a
 * navigation event to the start destination, and any other mode sends a flow exit event.
 */
package o

import app.FlowContract
import domain.NavigationContract

import shared.Destination

internal class AreEqualDispatchLambda (internal val mode: EntryMode,
                                       internal val onNavigation: (NavigationContract.Event) -> Unit,
                                       internal val onFlowEvent: (FlowContract.Event) ->
                         Unit) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        if (mode == EntryMode.Default) {
            onNavigation(NavigationContract.Event.NavigateTo(Destination.Start))
        } else {
            onFlowEvent(FlowContract.Event.Exit)
        }
    }
}
