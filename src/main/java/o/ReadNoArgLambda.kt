/*
 * Reacts to an argument-free trigger by asking the callback whether to proceed. If it agrees, a
 * ReadSuspendBody is launched on a scope taken from the view model. Otherwise a Skip navigation
 * step is sent through a function obtained from the same view model, and nothing is launched.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class ReadNoArgLambda(
    internal val callback: SelectionCallback,
    internal val viewModel: SelectionViewModel
) : Lambda<Any?>(0), Function0<Any?> {

    fun activate() {
        // The callback's boolean result alone picks the branch, so exactly one of launch or Skip
        // happens per call.
        if (callback.invoke()) {
            val owner = viewModel
            ScopeLauncher.launch(
                IndirectCalls.call(arrayOf<Any?>(owner), 1640351052, -1640351047, System.identityHashCode(owner)) as CoroutineScope,
                null,
                null,
                ReadSuspendBody(callback, null),
                3
            )
        } else {
            // The result is cast to Function1 and receives the Skip step directly, with no
            // coroutine involved.
            val owner = viewModel
            (IndirectCalls.call(arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner)) as Function1<Any?, Any?>)
                .invoke(SelectionEvent.Navigation.Step.Skip)
        }
    }

    override fun invoke(): Any? {
        activate()
        return Unit
    }
}
