/*
 * Wraps one reset action as a single-argument suspend lambda that sets the owner's client-info
 * timestamp to 0 and returns Unit. Calls run invoke, then handle, then create, which builds a
 * fresh instance sharing the same owner, and finally that instance's invokeSuspend. All instances
 * share the companion's two counters.
 */
package o

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "DIVISION_BY_ZERO", "UNUSED_VARIABLE", "ALWAYS_NULL")
internal class ResetTimestampLambda internal constructor(
    @JvmField internal val owner: ConfirmationStepHost,
    continuation: Continuation<in ResetTimestampLambda>?
) : ConfirmationStepButtonsCompanion(1, continuation as Continuation<Any?>?), Function1<Any?, Any?> {

    @JvmField
    internal var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        // Every counter write takes % 128, so both counters stay in 0..127; for example,
        // readCursor 0 gives step 75 and writeCursor 75.
        val step = readCursor + 75
        writeCursor = step % 128
        // The incoming result is ignored; the only effect on the owner is this timestamp reset.
        owner.clientInfo().setTimestamp(0L)
        val exitStep = readCursor + 41
        writeCursor = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 86 / 0
        }
        return Unit
    }

    fun handle(continuation: Continuation<in Unit>): Any? {
        val step = writeCursor + 59
        readCursor = step % 128
        // The body runs on the new instance from create, not on this one.
        val outcome = (create(continuation) as ResetTimestampLambda).invokeSuspend(Unit)
        if (step % 2 != 0) {
            val trap = 41 / 0
        }
        return outcome
    }

    override fun invoke(p1: Any?): Any? {
        val step = writeCursor + 49
        readCursor = step % 128
        val outcome = handle(p1 as Continuation<in Unit>)
        val exitStep = writeCursor + 81
        readCursor = exitStep % 128
        return outcome
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Only owner carries over to the new instance; completion becomes its continuation.
        val lambda = ResetTimestampLambda(owner, completion as Continuation<in ResetTimestampLambda>)
        val step = readCursor + 69
        writeCursor = step % 128
        if (step % 2 == 0) {
            val trap = (null as Array<Any>?)!!.size
        }
        return lambda as Continuation<Unit>
    }

    companion object {
        // Rolling counters that steer the parity checks above.
        private var readCursor = 0
        private var writeCursor = 1
    }
}
