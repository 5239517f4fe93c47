/*
 * Sets a shared Boolean holder to true when run as a coroutine block, then finishes with Unit. A
 * launcher calls invoke with a scope and a continuation; invoke casts both and passes them to
 * execute, which asks create for a new instance tied to the same holder and runs that copy's
 * invokeSuspend once with Unit. The two counters in the companion object are shared by every
 * instance, and each call reassigns them.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * flag is the only state an instance carries, and create hands it on to each copy, so every copy
 * writes to the same holder.
 */
internal class CollectSuspendLambda(
    private val flag: StateHolder<Boolean>,
    completion: Continuation<Any?>?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    internal companion object {
        // Opaque-predicate counters
        private var cursorA: Int = 0
        private var cursorB: Int = 1
    }

    private var label: Int = 0

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    public override fun invokeSuspend(result: Any?): Any? {
        cursorB = (cursorA + 41) % 128
        CoroutineMarkers.suspended()
        val currentLabel = label
        // A resumed result that carries a failure is rethrown here, so the flag is set only after
        // a successful resume.
        result.throwOnFailure()
        // The holder is generic, so the Boolean is boxed through ValueBoxing before it is passed
        // to update.
        flag.update(ValueBoxing.box(true))
        val unit = Unit
        val next = cursorA + 107
        cursorB = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return unit
    }

    public fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        cursorA = (cursorB + 115) % 128
        // The block runs on the copy that create returns, not on this instance, and Unit is passed
        // as the resume result because there is no earlier step to carry over.
        val outcome = (create(scope, continuation) as CollectSuspendLambda).invokeSuspend(Unit)
        val next = cursorB + 89
        cursorA = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        cursorA = (cursorB + 67) % 128
        val outcome = execute(p1 as CoroutineScope, p2 as Continuation<Unit>)
        cursorA = (cursorB + 89) % 128
        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only the completion is kept, cast to Continuation<Any?>; the value argument (the scope)
        // is not stored in the new instance.
        val continuation = CollectSuspendLambda(flag, completion as Continuation<Any?>) as Continuation<Unit>
        cursorA = (cursorB + 13) % 128
        return continuation
    }
}
