/*
 * A coroutine block in create and invokeSuspend form: invoke builds a fresh copy bound to the
 * given continuation and runs its body at once, which returns Unit without suspending.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend block that reports a back press through the parser's callback.
 */
internal class ViewModelSuspendAction(
    private val parser: Parser,
    continuation: Continuation<*>?
) :
    CoroutineLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(
        result: Any?
    ): Any {
        parser.callback()(CaptureEvent.Ui.AddBackPressed)

        return Unit
    }

    /**
     * create ignores value and keeps only the parser, so each run starts with no state carried
     * over from an earlier instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> =
        ViewModelSuspendAction(parser, completion) as Continuation<Unit>

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? =
        (create(p1, p2) as ViewModelSuspendAction).invokeSuspend(Unit)
}
