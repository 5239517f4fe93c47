// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class CompanyNameSuspendLambda(private val binder: CentralLogoHost, private val host: ViewModelHost, completion: Continuation<Any?>?) :
        SuspendLambda(2, completion),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Set by create on the fresh instance to the CoroutineScope that invoke receives, then cast
     * back when CompanyNameEditTextLambda is built.
     */
    private var scopeHolder: Any? = null;

    override fun invokeSuspend(result: Result<Any?>): Any? {

        val coroutine = COROUTINE_SUSPENDED
        // Rethrows any failure passed in; there is no suspension point after it, so the body runs
        // once to the end and returns Unit.
        result.getOrThrow()

        this.binder.companyNameInput.withEditText(CompanyNameEditTextLambda(host, scopeHolder as CoroutineScope))

        return Unit
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Every invocation creates a new instance holding the scope and continuation and runs it
        // straight away; this instance acts only as a template.
        return (this.create(scope, continuation) as CompanyNameSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override operator fun invoke(c: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return this.execute(c, continuation)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = CompanyNameSuspendLambda(binder, host, completion as Continuation<Any?>)
        instance.scopeHolder = value
        return instance as Continuation<Unit>
    }
}
