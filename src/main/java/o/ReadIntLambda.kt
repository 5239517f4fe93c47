/*
 * Handles an item pick by first dispatching a Selected event with the index to the view model's
 * event handler. It then launches a ReadCoroutineBody for the callback on a scope obtained from
 * that view model.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class ReadIntLambda(
    internal val viewModel: SelectionViewModel,
    internal val callback: SelectionCallback
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun select(n: Int) {
        // Dispatched synchronously, before the coroutine is even launched.
        viewModel.eventHandler().invoke(SelectionEvent.Item.Selected(n))
        val owner = viewModel
        ScopeLauncher.launch(
            IndirectCalls.call(arrayOf<Any?>(owner), 1640351052, -1640351047, System.identityHashCode(owner)) as CoroutineScope,
            null,
            null,
            ReadCoroutineBody(callback, null),
            3
        )
    }

    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException if the argument is not a Number, and truncates fractional
        // values through toInt.
        select((p1 as Number).toInt())
        return Unit
    }
}
