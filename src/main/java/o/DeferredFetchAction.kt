package o

import common.NavigationRequest
import common.ScreenName

import shared.IndexHolder

import domain.CallDispatcher

/** Lets the host run an action that navigates to the account overview and then reports the recoverable error at the held index. */
internal class DeferredFetchAction(
    private val host: CaptureFlowHost,
    private val available: ListHolder<List<RecoverableError>>,
    private val indexHolder: IndexHolder,
) : () -> Unit {
    override fun invoke() {
        host.runAction {
            // The navigation event is sent before the error is reported.
            host.eventListener(CaptureEvent.UserAction.Navigate(NavigationRequest(ScreenName.TRXHIST_TABACCOUNTSSEEALL)))
            val host = this.host
            // The host's error listener is resolved through the call dispatcher.
            val errorListener = CallDispatcher.dispatch(
                arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)) as Function1<Any?, Any?>
            // List and index are read when the action runs, not at construction; an out-of-range
            // index throws and no error is reported.
            val error = available.value().get(indexHolder.value())
            errorListener(CaptureEvent.ErrorAction.Recoverable.Selected(error))
        }
    }
}
