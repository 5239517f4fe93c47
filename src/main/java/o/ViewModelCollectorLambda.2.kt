package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each instance runs once; create copies the holder and observer into a fresh instance for every
 * start.
 */
internal class ViewModelCollectorLambda(private val encoding: EncodingHolder, private val observer: ObserverScope, completion: Continuation<in ViewModelCollectorLambda>?) : CoroutineLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // the view model and the coroutine scope of the holder are both resolved through the dispatcher
        val manager = (MethodDispatcher.dispatch(arrayOf<Any>(this.encoding), -1157186570, 1157186579, System.identityHashCode(this.encoding)) as EncodingViewModel).managerState().current() as Manager?
        if (manager != null) {
            // A null current manager launches nothing; otherwise the observer job runs in the
            // holder's scope, and this body returns without waiting for it.
            ScopeLauncher.launch(MethodDispatcher.dispatch(arrayOf<Any>(this.encoding), 1640351052, -1640351047, System.identityHashCode(this.encoding)) as CoroutineScope, null, null, ObserveSuspendLambda(this.observer, manager, this.encoding, null), 3)
        }
        return Unit
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(coroutineScope, continuation) as ViewModelCollectorLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ViewModelCollectorLambda(this.encoding, this.observer, continuation as Continuation<Any?>)
    }
}
