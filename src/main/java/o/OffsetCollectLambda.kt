/*
 * Handles a selected number in two steps. First it sends the number to the state holder's event
 * sink as a value-selected event. Then it launches ViewModelCollectorSuspendLambda for the offset
 * in a scope got from the holder, and attaches CollectCompletionLambda to its completion.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class OffsetCollectLambda(
    internal val stateHolder: StateHolder,
    internal val offset: Offset,
    internal val result: ResultHolder<Boolean>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A null or non-Number argument fails this cast, and a Double such as 2.9 is truncated to
        // 2.
        handle((p1 as Number).toInt())
        return Unit
    }

    fun handle(value: Int) {
        stateHolder.eventSink().invoke(ScreenEvent.Action.ValueSelected(value))
        val holder = stateHolder
        CoroutineLauncher.launch(
            IndirectCalls.call(arrayOf<Any?>(holder), 1640351052, -1640351047, System.identityHashCode(holder)) as CoroutineScope,
            null,
            null,
            ViewModelCollectorSuspendLambda(offset, null),
            3
        ).onCompletion(CollectCompletionLambda(offset, result))
    }
}
