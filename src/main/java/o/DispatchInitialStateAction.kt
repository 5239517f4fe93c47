/*
 * Resets the screen, marks it busy, reports an empty text entry, and then runs the pending action
 * stored in the host's current screen state, in that order.
 */
package o

import shared.ScreenContract

internal class DispatchInitialStateAction(private val host: ViewModelHost) : () -> Unit {

    override fun invoke() = dispatchInitialState()

    fun dispatchInitialState() {
        host.dispatcher(ScreenContract.Action.Reset)
        host.dispatcher(ScreenContract.Action.SetBusy(true))

        Reporter.report(
            ReportEvents.Entry.Text(""),
        )

        // The host is resolved through IndirectCalls to a component whose current ScreenState
        // supplies the pending action; each cast throws ClassCastException if the returned object
        // is a different type.
        @Suppress("UNCHECKED_CAST")
        (((IndirectCalls.call(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host))
            as HostComponent as StateOwner)
            .state()
            .current() as ScreenState)
            .pendingAction() as () -> Unit
        ).invoke()
    }
}
