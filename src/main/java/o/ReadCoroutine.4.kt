package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Two-argument coroutine body taking a scope and a continuation. Each call runs on a fresh copy,
 * so its label state is never shared between calls.
 */
@Suppress("UNCHECKED_CAST")
internal class ReadCoroutine internal constructor(
    internal val flag: Boolean,
    internal val block: () -> Unit,
    continuation: Continuation<in ReadCoroutine>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    internal var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies flag and block, so the new instance runs the same body under the caller's
        // completion.
        return ReadCoroutine(this.flag, this.block, completion as Continuation<in ReadCoroutine>)
    }

    fun read(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        return (create(p1, p2) as ReadCoroutine).invokeSuspend(Unit)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return read(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invokeSuspend(result: Any?): Any? {
        ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
        // Rethrows the failure the coroutine was resumed with
        if (result is Result.Failure) throw result.exception
        // Starts the body in a new scope built on the dispatcher
        accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(finishWithException.ActivityViewModelLazyKt(observeLiveValidationBubbleContent.ActivityViewModelLazyKt()), null, null, ReadCoroutineBody(this.flag, this.block, null), 3)
        // Returns Unit without suspending, so this coroutine completes right after starting the
        // body.
        return Unit
    }
}
