/*
 * Delivers the current Boolean of a ValueSource to a callback from inside a coroutine, as a
 * two-argument lambda. invoke casts its scope and continuation and hands them to execute, which
 * makes a fresh copy through create and runs invokeSuspend on that copy directly. invokeSuspend
 * never suspends: it rethrows a failed result, reads the source once and passes the value to the
 * callback. The companion counters stateA and stateB are shared by all instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

internal class ReadCallbackSuspendLambda(
    private val callback: (Boolean) -> Unit,
    private val source: ValueSource<Boolean>,
    continuation: Continuation<ReadCallbackSuspendLambda>?
) : CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var stateIndex = 0

    override fun invokeSuspend(result: Any?): Any? {
        var step = stateA + 15
        stateB = step % 128

        val suspended = CoroutineMarkers.suspended()

        // A failed result is rethrown here, before the source is read, so the callback is not
        // called in that case.
        result.throwOnFailure()

        callback.invoke(source.current())

        step = stateA + 43
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun execute(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        var step = stateB + 75
        stateA = step % 128

        val result = (create(coroutineScope, continuation) as ReadCallbackSuspendLambda).invokeSuspend(Unit)

        step = stateA + 37
        stateB = step % 128
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        var step = stateA + 107
        stateB = step % 128
        val result = execute(p1 as CoroutineScope, p2 as Continuation<Unit>)

        step = stateB + 73
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val instance = ReadCallbackSuspendLambda(callback, source, continuation as Continuation<ReadCallbackSuspendLambda>)

        val step = stateB + 29
        stateA = step % 128

        return instance as Continuation<Unit>
    }

    companion object {
        private var stateA = 0

        private var stateB = 1
    }
}
