/*
 * On invoke, reports a Confirmed event and then starts a coroutine in the store's scope that runs
 * the callback's execute.
 */
package o

import domain.CallDispatcher
import kotlinx.coroutines.CoroutineScope

internal class ModuleWriteLambda(
    private val onSelect: (RcaPaymentContract.Event) -> Unit,
    private val store: RcaPaymentViewModel,
    private val callback: SuspendAction
) : Function0<Unit> {
    override fun invoke() {
        onConfirm()
    }

    fun onConfirm() {
        // Confirmed is sent before the launch, so listeners get it whatever the launched work
        // later does.
        onSelect.invoke(RcaPaymentContract.Event.Confirmed)
        // The store's coroutine scope is obtained through an indirect call
        val scope = CallDispatcher.dispatch(arrayOf<Any?>(store), 1640351052, -1640351047, System.identityHashCode(store))
        // dispatch's result must be a CoroutineScope or this cast throws ClassCastException; the
        // nulls and the 3 are passed as given.
        CoroutineLauncher.launch(scope as CoroutineScope, null, null, WriteSuspendLambda(callback), 3)
    }
}
