// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class CompanyCuiSuspendLambda(private val binder: CentralLogoHost, private val host: ViewModelHost, completion: Continuation<Any?>?) :
        SuspendLambda(2, completion),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Holds the value passed to create, which invoke always supplies as the CoroutineScope; it is
     * cast back to one when the EditText callback is built.
     */
    private var scopeHolder: Any? = null;

    override fun invokeSuspend(result: Result<Any?>): Any? {

        val coroutine = COROUTINE_SUSPENDED
        // Rethrows any failure passed in; no suspension point follows, so the body finishes in a
        // single call and returns Unit.
        result.getOrThrow()

        this.binder.companyCuiInput.withEditText(CompanyCuiEditTextLambda(host, scopeHolder as CoroutineScope))

        return Unit
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Each call builds a fresh instance bound to the given scope and continuation, then runs
        // its body at once, so this instance serves only as a template.
        return (this.create(scope, continuation) as CompanyCuiSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override operator fun invoke(c: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return this.execute(c, continuation)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = CompanyCuiSuspendLambda(binder, host, completion as Continuation<Any?>)
        instance.scopeHolder = value
        return instance as Continuation<Unit>
    }
}
