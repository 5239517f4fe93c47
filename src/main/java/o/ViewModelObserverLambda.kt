package o

import app.EventSource

import kotlinx.coroutines.CoroutineScope

/**
 * Handles a string entered on the screen: starts the observer in the screen's scope,
 * reports the input when the view model's state flag is set and forwards the events.
 */
internal class ViewModelObserverLambda(
    private val encoding: HostScreen,
    private val callback: ScreenObserver
) : Function1<String, Unit> {

    override fun invoke(action: String) {
        // coroutine scope of the screen
        (MemberAccess.call(arrayOf(encoding), 1640351052, -1640351047, System.identityHashCode(encoding))
            as CoroutineScope).ActivityViewModelLazyKt {
            callback.observe()
        }
        val viewModel = MemberAccess.call(arrayOf(encoding), -1157186570, 1157186579, System.identityHashCode(encoding))
            as ScreenViewModel
        if ((viewModel.state.current() as Pair<*, *>).first as Boolean) {
            val report = MemberAccess.call(arrayOf(encoding), 1598841046, -1598841035, System.identityHashCode(encoding))
                as (Any?) -> Any?
            report(ScreenEvent.Tracking.Input.Entered(action, EventSource.Default))
        }
        encoding.onEvent(ScreenEvent.Action.Submit(action))
        encoding.onEvent(ScreenEvent.Action.Complete)
    }
}
