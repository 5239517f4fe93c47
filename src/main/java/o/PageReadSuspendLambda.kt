/*
 * Runs a one-step coroutine body that, unless the flag holder is currently true, asks the list
 * holder to check with true and, if that returns true, sends the Done status to the reader's
 * listener. invoke casts its arguments and goes through runOnce, which builds a fresh copy with
 * create and starts it with a successful Unit result. Nothing in the body suspends, so each run
 * completes in one call and returns Unit.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class PageReadSuspendLambda(
    private val flag: StateHolder<Boolean>,
    private val listSource: StateHolder<List<ListModel.Item>>,
    private val reader: PageReader,
    continuation: Continuation<in PageReadSuspendLambda>?,
) : CoroutineLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return (PageReadSuspendLambda(
            this.flag,
            this.listSource,
            this.reader,
            completion as Continuation<Any?>
        ) as Continuation<Unit>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return runOnce(scope as CoroutineScope, continuation as Continuation<Unit>)
    }

    fun runOnce(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return (create(
            scope,
            continuation
        ) as PageReadSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        CoroutineMarkers.suspended()
        // Rethrows the failure carried by the resumed result, if any.
        result.getOrThrow()
        // A true flag ends the run before the list holder is consulted.
        if(this.flag.current()) {
            return Unit
        }

        if(this.listSource.check(true)) {
            this.reader.listener().invoke(ReadEvent.Status.Done.instance)
        }

        return Unit
    }
}
