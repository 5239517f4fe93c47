// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class LicenseStartYearSuspendLambda(
        private val binder: CentralLogoHost,
        private val host: ViewModelHost,
        completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Receives the value passed to create, which invoke always supplies as the CoroutineScope; it
     * is cast back to one when EditTextLambda is built.
     */
    private var scopeHolder: Any? = null;

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var coroutine = COROUTINE_SUSPENDED
        // Rethrows any failure passed in; with no suspension point afterwards, the body completes
        // in one call and returns Unit.
        result.getOrThrow()

        this.binder.licenseStartYearInput.withEditText(EditTextLambda(host, scopeHolder as CoroutineScope))

        return Unit
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Each call builds a new instance bound to the given scope and continuation and runs its
        // body immediately, leaving this instance as a template.
        return (this.create(scope, continuation) as LicenseStartYearSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override operator fun invoke(c: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return this.execute(c, continuation)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = LicenseStartYearSuspendLambda(binder, host, completion as Continuation<Any?>)
        instance.scopeHolder = value
        return instance as Continuation<Unit>
    }
}
