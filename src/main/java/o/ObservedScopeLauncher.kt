/*
 * A two-argument suspending lambda that launches a new coroutine in the captured observerScope,
 * with an ObservedScopeContinuation for the same observer and level i as its body. It returns Unit
 * without waiting for that coroutine. invoke copies itself through create and then runs the copy.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class ObservedScopeLauncher(
    private val observerScope: CoroutineScope,
    private val observer: LevelObserver,
    private val i: Int,
    completion: Continuation<in ObservedScopeLauncher>?,
) : CoroutineLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The body never suspends, so the sentinel is not needed.
        CoroutineMarkers.suspended()
        result.getOrThrow()
        // Each run builds a new ObservedScopeContinuation with a null completion.
        CoroutineLauncher.launch(
            observerScope,
            null,
            null,
            ObservedScopeContinuation(observer, i, null),
            3,
        )
        return Unit
    }

    fun invoke(coroutineScope: CoroutineScope?, continuation: Continuation<Unit>?): Any? {
        val lambda = create(coroutineScope, continuation) as ObservedScopeLauncher
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        invoke(p1 as CoroutineScope?, p2 as Continuation<Unit>?)

    /**
     * The scope argument is ignored. The copy keeps the captured scope, observer and level.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        ObservedScopeLauncher(
            observerScope,
            observer,
            i,
            completion as Continuation<ObservedScopeLauncher>?,
        ) as Continuation<Unit>

}
