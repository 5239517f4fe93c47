/*
 * Runs as a two-argument suspend block that reads the current integer from a value source and,
 * when one is present, launches a second coroutine that hands that integer to the holder. The
 * scope for that launch is resolved from the controller. create builds a fresh copy carrying the
 * same source, controller and holder, and the scope-taking invoke runs that copy's invokeSuspend
 * with Unit, so each call works on its own instance. Static counters in the companion are updated
 * on every call and pick which of two branches runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BackEventCollector(
    val source: ValueSource<Int>,
    val controller: BackEventController,
    val holder: IntStateSource,
    continuation: Continuation<in BackEventCollector>?
) : SuspendBlock(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var label = 0

    /**
     * Completes in a single step: every return is Unit and label is never advanced, so there is no
     * resume point. A null reading ends the block without launching anything.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Example: with branchSeed at 1, step is 126, branchState becomes 126 and the even branch
        // runs.
        val step = branchSeed + 125
        branchState = step % 128
        val integer: Int?
        if (step % 2 != 0) {
            CoroutineState.suspendedMarker()
            val currentLabel = label
            result.throwOnFailure()
            integer = source.current()
            (null as Array<Any?>?)!!.size
            if (integer == null) {
                return Unit
            }
        } else {
            CoroutineState.suspendedMarker()
            val currentLabel = label
            result.throwOnFailure()
            integer = source.current()
            if (integer == null) {
                return Unit
            }
        }
        // The launched runner receives holder, the integer just read and controller, and this
        // block returns Unit right after the launch call rather than waiting on the runner.
        val owner = controller
        ScopeLauncher.launch(
            ScopeResolver.resolve(arrayOf<Any?>(owner), 1640351052, -1640351047, System.identityHashCode(owner)) as CoroutineScope,
            null,
            null,
            BackEventCollectorRunner(holder, integer, controller, null),
            3
        )
        val check = branchSeed + 19
        branchState = check % 128
        return Unit
    }

    /**
     * Typed entry point: builds a new collector bound to continuation and starts it at once with
     * Unit as the resumed result.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val step = branchSeed + 47
        branchState = step % 128
        val result: Any?
        if (step % 2 != 0) {
            result = (create(scope, continuation) as BackEventCollector).invokeSuspend(Unit)
            (null as Array<Any?>?)!!.size
        } else {
            result = (create(scope, continuation) as BackEventCollector).invokeSuspend(Unit)
        }
        val check = branchState + 65
        branchSeed = check % 128
        if (check % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Untyped Function2 entry; a wrong argument type fails with ClassCastException before any work
     * starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = branchSeed + 19
        branchState = step % 128
        if (step % 2 == 0) {
            return invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        } else {
            val result = invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
            (null as Array<Any?>?)!!.size
            return result
        }
    }

    /**
     * value is ignored; the copy shares source, controller and holder with this instance and
     * reports to completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = BackEventCollector(source, controller, holder, completion as Continuation<Any?>) as Continuation<Unit>
        val step = branchState + 97
        branchSeed = step % 128
        if (step % 2 == 0) {
        }
        return continuation
    }

    companion object {
        // Counters that steer the branch selection of this class.
        private var branchState = 0
        private var branchSeed = 1
    }
}
