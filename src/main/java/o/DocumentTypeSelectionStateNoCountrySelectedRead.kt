/*
 * Implements a suspend lambda over a CoroutineScope whose body passes one fixed
 * DocumentTypeUIModel value to the function returned by outer.access001(), then finishes with
 * Unit. invoke goes through read, which gets a fresh instance from create and starts it with a
 * successful Unit result.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class DocumentTypeSelectionStateNoCountrySelectedRead(
    private val outer: DocumentTypeSelectionStateNoCountrySelected,
    continuation: Continuation<in DocumentTypeSelectionStateNoCountrySelectedRead>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The body makes no suspending call, so one call runs it to completion.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
        // Rethrows a failed result, so the outer call is skipped on error.
        result.getOrThrow()
        outer.access001()(DocumentTypeUIModel.IconCompatParcelizer.IconCompatParcelizer_2.RemoteActionCompatParcelizer)
        return Unit
    }

    fun read(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The cast is needed because create is declared to return a plain Continuation.
        return (create(scope, continuation) as DocumentTypeSelectionStateNoCountrySelectedRead)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return read(p1, p2)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A fresh instance runs the body once per invocation
        return DocumentTypeSelectionStateNoCountrySelectedRead(
            outer,
            completion as Continuation<in DocumentTypeSelectionStateNoCountrySelectedRead>
        )
    }
}
