/*
 * Suspend block that stores the captured string in the form's reference, then publishes that
 * reference with a value built from the source key and the string.
 */
package o

import kotlin.coroutines.Continuation

internal class BackCancelledAction(private val viewModel: PaymentViewModel, private val s: String, private val source: ReferenceSource, continuation: Continuation<Any?>?) : CoroutineLambda(1, continuation), Function1<Continuation<Any?>, Any?> {
    override fun invokeSuspend(res: Result<Any?>): Any? {
        res.getOrThrow()
        viewModel.formState().reference.update(this.s)
        val reference = this.viewModel.formState().reference
        ReferenceStates.publish(
            reference as ReferenceState,
            ReferenceValues.create(this.source.key(), this.s)
        )
        return Unit
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        BackCancelledAction(viewModel, s, source, completion as Continuation<Any?>)

    /**
     * Builds a fresh copy bound to the caller's continuation and runs it at once with a unit
     * result.
     */
    override fun invoke(continuation: Continuation<Any?>): Any? =
        (create(continuation) as BackCancelledAction).invokeSuspend(Result.success(Unit))
}
